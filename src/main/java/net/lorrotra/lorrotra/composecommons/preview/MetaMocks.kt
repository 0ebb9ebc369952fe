/*
 * Groups lookups keyed by a Number index that return a title-and-picture record, a color and a
 * string.
 */
package net.lorrotra.lorrotra.composecommons.preview

import androidx.compose.ui.graphics.Color

object MetaMocks {

    /**
     * Pairs a title with a picture URL string; equality and copy come from the data class.
     */
    data class Bird(
        val title: String,
        val picUrl: String
    )

    /**
     * Ignores the index and returns Transparent for any value.
     */
    fun pastelColor(unsafeIndex: Number): Color {
        return Color.Transparent
    }

    fun bird(unsafeIndex: Number): Bird {
        throw UnsupportedOperationException()
    }

    fun courierSuffix(unsafeIndex: Number): String {
        throw UnsupportedOperationException()
    }
}
