/*
 * Read by windowInsetsAsPaddingsWithCriteria and chosen in layouts through the
 * windowInsetsCriteria attribute.
 */
package net.lorrotra.lorrotra.internal.binding

/**
 * Which sides of a view take the window insets.
 */
enum class WindowInsetsCriteria {
    HorizontalOnly,
    ExceptTop,
}
