/*
 * Turns any TextValidationIndicatorDrawer into a draw modifier and gives it the text the indicator
 * must reflect. The preview pairs a 48dp box with two preferences whose conditions never overlap.
 * Non-empty text other than "valid" matches red, exactly "valid" matches green, and empty text
 * matches neither. Since the preview passes "valid", only the green condition holds there.
 */
package net.lorrotra.restore.password.artifacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * drawWithCache lets the drawer build objects that depend on size once in CacheDrawScope and reuse
 * them in the DrawResult it returns.
 */
fun Modifier.textValidationIndicator(
    text: String,
    indicatorDrawer: TextValidationIndicatorDrawer
) = drawWithCache {
    with(indicatorDrawer) {
        onDraw(text)
    }
}

@Composable
@Preview
private fun Preview() {
    MaterialTheme {
        Box(
            modifier = Modifier
                .padding(24.dp)
                .size(48.dp)
                .textValidationIndicator(
                    text = "valid",
                    indicatorDrawer = BottomLineIndicatorDrawer(
                        prefsForPreview,
                        lineDefaultColor = Color.Gray,
                        lineWidth = 5f,
                    ),
                )
        )
    }
}

internal val prefsForPreview = listOf(
    object : BottomLineIndicatorDrawer.Preference {
        override val color: Color
            get() = Color.Red

        override fun onCondition(text: String): Boolean = text.isNotEmpty() && text != "valid"
    },
    object : BottomLineIndicatorDrawer.Preference {
        override val color: Color
            get() = Color.Green

        override fun onCondition(text: String): Boolean = text.isNotEmpty() && text == "valid"
    },
)
