/*
 * Picks the horizontal content padding for screens: the wider 100.dp when SystemInfoUtil reports a
 * tablet, otherwise 34.dp, read during composition.
 */
package net.lorrotra.restore.password.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.utils.SystemInfoUtil

internal val HorizontalContentPadding = 34.dp
internal val HorizontalContentPaddingForTablet = 100.dp

@Composable
internal fun horizontalPadding() =
    if (SystemInfoUtil.isTablet()) {
        HorizontalContentPaddingForTablet
    } else {
        HorizontalContentPadding
    }
