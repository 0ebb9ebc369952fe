/*
 * Measures content in two passes. Each part is subcomposed under its index and measured but never
 * placed. The block is then subcomposed under slot content.size with the list of sizes, so its
 * slot never clashes with a part's. The block's nodes are all placed at the top-left of a layout
 * as large as the maximum constraints.
 */
package net.lorrotra.lorrotra.composecommons.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.DpSize

/**
 * Measures each part of [content] with the layout's constraints, without drawing them, and then
 * composes [block] with their sizes, in the order of the parts.
 */
@Composable
fun MeasureContentParts(
    content: List<@Composable () -> Unit>,
    block: @Composable (List<DpSize>) -> Unit,
) {
    SubcomposeLayout { constraints ->
        val sizes = content.mapIndexed { index, part ->
            val placeable = subcompose(index, part).first().measure(constraints)
            DpSize(placeable.width.toDp(), placeable.height.toDp())
        }
        val main = subcompose(content.size) { block(sizes) }.map { it.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            main.forEach { it.place(0, 0) }
        }
    }
}
