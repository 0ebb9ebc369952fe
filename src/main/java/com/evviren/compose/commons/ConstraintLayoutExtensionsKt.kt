/*
 * Hides or shows a constrained composable by setting its height: wrap content when visible, zero
 * otherwise.
 */
package com.evviren.compose.commons

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

fun ConstrainScope.setVisibilityTo(visible: Boolean) {
    height = when(visible) {
        true -> Dimension.wrapContent
        false -> Dimension.value(0.dp)
    }
}
