/*
 * Keeps a composable list-item lambda in an object, so every use shares one instance. The spacer's
 * height follows the bottom inset of the navigation bars and display cutout together; the union
 * takes the larger value on each side.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsShopFamilyList {
    // Last list item: keeps the content clear of the navigation bar and display cutout.
    val bottomInsetsSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.windowInsetsBottomHeight(
                insets = WindowInsets.navigationBars.union(insets = WindowInsets.displayCutout),
            ),
        )
    }
}
