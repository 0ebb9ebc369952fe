package net.lorrotra.restore.password.artifacts

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

/**
 * Milliseconds for all four tweens, so the outgoing and incoming text finish at the same moment.
 */
private const val AnimationDuration = 150

/**
 * Entering text starts at 30% size and leaving text shrinks to 30%; for the 48sp default, that is
 * roughly 14sp at the ends.
 */
private const val ScaleAnimationMin = 0.3f

@Composable
fun SimpleCellContent(
    modifier: Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.h1.copy(fontWeight = FontWeight.Normal, fontSize = 48.sp),
    drawer: TextValidationIndicatorDrawer = simpleIndicatorDrawer()
) {
    // Keyed on text, so each distinct string starts a transition; setting the same string again
    // does not animate.
    AnimatedContent(
        text,
        modifier = modifier.textValidationIndicator(text = text, indicatorDrawer = drawer),
        transitionSpec = {
            scaleIn(
                animationSpec = tween(AnimationDuration),
                initialScale = ScaleAnimationMin
            ) + fadeIn(
                animationSpec = tween(AnimationDuration),
                initialAlpha = 0f
            ) togetherWith scaleOut(
                animationSpec = tween(AnimationDuration),
                targetScale = ScaleAnimationMin
            ) + fadeOut(
                animationSpec = tween(AnimationDuration),
                targetAlpha = 0f
            )
        },
        contentAlignment = Alignment.Center,
        label = "animate_content",
    ) { targetContent ->
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = targetContent,
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}

@Composable
private fun simpleIndicatorDrawer(): TextValidationIndicatorDrawer {
    // The color is read here because MaterialTheme.colors needs a composable context, and the
    // Preference getter below is not composable; the getter returns this captured value.
    val filledCellColor = MaterialTheme.colors.primary
    return BottomLineIndicatorDrawer(
        listOf(
            object : BottomLineIndicatorDrawer.Preference {
                override val color: Color
                    get() = filledCellColor

                // Empty text fails this condition, so an empty cell gets no primary-colored match.
                override fun onCondition(text: String): Boolean = text.isNotEmpty()
            }
        ),
        lineDefaultColor = MaterialTheme.colors.onSurface.copy(alpha = 0.3F),
        lineWidth = 5f,
    )
}

@Composable
@Preview
private fun PreviewCellContent() {
    var digit by remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // The key is a remembered scope, so the effect starts once per preview and is not restarted on
    // each digit change.
    LaunchedEffect(scope) {
        scope.launch {
            // Steps through 0..10 once a second; 10 is shown as an empty cell.
            while (true) {
                delay(1000)
                // Counting from 10 gives 11, which is reset to 0, so the visible sequence runs
                // 0–9, then the empty cell, then repeats.
                digit++
                if (digit > 10) digit = 0
            }
        }
    }
    LorrotraTheme(false) {
        // The fixed 50dp width imitates a single narrow cell.
        Surface(modifier = Modifier.width(50.dp)) {
            SimpleCellContent(
                modifier = Modifier,
                text = if (digit == 10) "" else digit.toString(),
            )
        }
    }
}
