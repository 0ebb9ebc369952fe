/*
 * Builds the app's Material shape set from three rounded sizes, plus extension properties that
 * give fixed-radius variants.
 */
package net.lorrotra.lorrotra.composecommons.theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(10.dp),
    large = RoundedCornerShape(16.dp),
)
/**
 * Each getter makes a new shape on every read by copying the receiver's small shape with all four
 * corners set to one size.
 */
val Shapes.tiny
    get() = small.copy(CornerSize(5.dp))
val Shapes._4dp
    get() = small.copy(CornerSize(4.dp))
val Shapes._6dp
    get() = small.copy(CornerSize(6.dp))
val Shapes._7dp
    get() = small.copy(CornerSize(7.dp))
val Shapes._8dp
    get() = small.copy(CornerSize(8.dp))
val Shapes._10dp
    get() = small.copy(CornerSize(10.dp))
