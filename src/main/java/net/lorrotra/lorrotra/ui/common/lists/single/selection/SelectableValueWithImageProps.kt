/*
 * Delegates every SelectableValue member to the wrapped props and adds only the image, and
 * equality compares both.
 */
package net.lorrotra.lorrotra.ui.common.lists.single.selection

import com.evviren.android.commons.values.ImageValue

data class SelectableValueWithImageProps(
	val selectableValue: SelectableValueProps,
	override val image: ImageValue
) : SelectableValue by selectableValue, SelectableValueWithImage
