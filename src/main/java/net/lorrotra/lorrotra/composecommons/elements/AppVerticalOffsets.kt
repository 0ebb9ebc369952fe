/*
 * Provides two spacers that reserve vertical room for system UI, so content above or below them is
 * not drawn under bars or cutouts. The top spacer's height is the top edge of the system bars
 * combined with the display cutout. The bottom spacer uses the navigation bars and the cutout at
 * the bottom edge.
 */
package net.lorrotra.lorrotra.composecommons.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AppTopOffset() {
    // union keeps the larger inset on each side, and only(Top) drops every other side, so a top
    // notch still counts when the status bar is hidden.
    Spacer(
        Modifier.windowInsetsTopHeight(
            WindowInsets.systemBars.union(WindowInsets.displayCutout)
                .only(WindowInsetsSides.Top)
        )
    )
}

@Composable
fun AppBottomOffset() {
    Column {
        // If neither the navigation bars nor the cutout reach the bottom edge, the spacer's height
        // is zero.
        Spacer(
            Modifier.windowInsetsBottomHeight(
                WindowInsets.navigationBars.union(WindowInsets.displayCutout)
                    .only(WindowInsetsSides.Bottom)
            )
        )
    }
}
