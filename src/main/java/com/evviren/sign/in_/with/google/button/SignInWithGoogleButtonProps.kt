/*
 * Turns a theme and a shape choice into the values a Compose Button needs. The shape is unwrapped
 * from its enum, the border is built once from the theme, and colors() builds ButtonColors from
 * the theme's background and content colours.
 */
package com.evviren.sign.in_.with.google.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * What the sign-in button shows: its label, one of Google's three button themes and its shape.
 */
class SignInWithGoogleButtonProps(
    val text: String,
    val theme: Theme,
    shape: ShapeHolder,
) {
    val shape: Shape = shape.shape

    /**
     * Neutral has no border; Light and Dark have a thin one.
     */
    val borderStroke: BorderStroke? = theme.border?.let { BorderStroke(1.dp, it) }

    /**
     * This must be called from a composable, since ButtonDefaults.buttonColors is itself
     * composable.
     */
    @Composable
    fun colors(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = theme.background,
        contentColor = theme.content,
    )

    enum class Theme(val background: Color, val content: Color, val border: Color?) {
        Light(Color(0xFFFFFFFF), Color(0xFF1F1F1F), Color(0xFF747775)),
        Dark(Color(0xFF131314), Color(0xFFE3E3E3), Color(0xFF8E918F)),
        Neutral(Color(0xFFF2F2F2), Color(0xFF1F1F1F), null),
    }

    enum class ShapeHolder(val shape: Shape) {
        Rectangular(RoundedCornerShape(4.dp)),
        /**
         * The int overload is a percentage, so 50 rounds each corner by half the shorter side,
         * giving fully round ends.
         */
        Pill(RoundedCornerShape(50)),
    }
}
