/*
 * Shared Glance building blocks for widgets: a loading spinner, a centered message and a
 * horizontal divider. Each wraps its content in a Box that carries the caller's modifier and
 * converts Compose colors to ColorProvider.
 */
package net.lorrotra.lorrotra.widgets.glance.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * The spinner gets an empty modifier, so its placement comes only from the outer Box's modifier
 * and alignment.
 */
@Composable
internal fun GlanceProgressIndicator(
    modifier: GlanceModifier = GlanceModifier,
    color: Color,
    alignment: Alignment
){
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        CircularProgressIndicator(
            modifier = GlanceModifier,
            color = ColorProvider(color)
        )
    }
}

/**
 * The text is always centered in the Box, and the caller's modifier decides how much space that
 * Box spans.
 */
@Composable
internal fun GlanceSimpleMessage(
    modifier: GlanceModifier,
    textColor: Color,
    message: String
){
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            modifier = GlanceModifier,
            style = TextStyle(
                color = ColorProvider(textColor),
                fontSize = 14.sp
            )
        )
    }
}

@Composable
internal fun GlanceHorizontalDivider(
    modifier: GlanceModifier = GlanceModifier,
    color: Color,
    thickness: Dp = 1.dp,
) {
    // The outer Box sets the line's height to thickness (1dp by default), and the inner Box fills
    // it and paints the color.
    Box(
        modifier = modifier.height(thickness)
    ){
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color)
        ){}
    }
}
