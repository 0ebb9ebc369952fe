/*
 * Lists the four sides where a tooltip can sit around its anchor.
 */
package com.github.florent37.viewtooltip

enum class Position {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
