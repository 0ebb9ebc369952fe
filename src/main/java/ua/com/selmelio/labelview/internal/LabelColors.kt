/*
 * Picks one of two ARGB colors, depending on whether the label is expanded.
 */
package ua.com.selmelio.labelview.internal

internal data class LabelColors(
    val expandedColor: Int = 0,
    val collapsedColor: Int = 0
) {

    fun color(labelExpanded: Boolean): Int =
        if (labelExpanded) expandedColor else collapsedColor
}
