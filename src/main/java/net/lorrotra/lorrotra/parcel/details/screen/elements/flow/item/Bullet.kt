/*
 * Data class giving a bullet flow item its light and dark colors.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item

import net.lorrotra.lorrotra.composecommons.theme.LightAndDark

internal data class Bullet(
    val colors: LightAndDark
) : FlowItemBase()
