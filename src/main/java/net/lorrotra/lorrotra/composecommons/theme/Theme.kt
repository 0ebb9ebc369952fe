/*
 * Wraps content in Material theming with the app's colours, typography and shapes. LorrotraTheme
 * picks the dark or light palette. PremiumBannerTheme and OnboardingTheme also provide background
 * colours through composition locals, and OnboardingTheme tints the status bar as well. AppTheme
 * passes ThemingUtil's dark-mode flow into LorrotraTheme.
 */
package net.lorrotra.lorrotra.composecommons.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import net.lorrotra.lorrotra.composecommons.providers.LocalBannerBackgroundColors
import net.lorrotra.lorrotra.composecommons.providers.LocalOnboardingBackgroundColors
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil

@Composable
fun LorrotraTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Typography and shapes stay the same in both modes, and only the palette changes with
    // darkTheme.
    MaterialTheme(
        colors = if (darkTheme) {
            DarkColorPalette
        } else LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

@Composable
fun PremiumBannerTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Banner colours are provided outside LorrotraTheme, so content sees them alongside the
    // Material values.
    CompositionLocalProvider(
        LocalBannerBackgroundColors provides
                BannerBackgroundColors
    ) {
        LorrotraTheme(
            darkTheme = darkTheme,
            content = content
        )
    }
}
@Composable
fun OnboardingTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else LightColorPalette

    val onboardingBackgroundColors = if (darkTheme) {
        DarkOnboardingBackgroundColors
    } else LightOnboardingBackgroundColors

    val view = LocalView.current

    // Skipped in edit mode and when the colour list is empty, since first() would throw on an
    // empty list.
    if (!view.isInEditMode && onboardingBackgroundColors.firstOrNull() != null) {
        val color = onboardingBackgroundColors.first()
        // SideEffect runs after each successful composition, so the window changes only once the
        // composition is applied. The cast requires the view's context to be an Activity.
        SideEffect {
            with(view.context as Activity) {
                window.statusBarColor = color.toArgb()
                // Light status-bar appearance means dark icons, which suit the light palette, so
                // it is the inverse of darkTheme.
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
            }
        }
    }

    CompositionLocalProvider(
        LocalOnboardingBackgroundColors provides
                onboardingBackgroundColors
    ) {
        // Calls MaterialTheme directly with the same inputs LorrotraTheme would use.
        MaterialTheme(
            colors = colors,
            typography = Typography,
            shapes = Shapes,
            content = content
        )
    }
}
@Composable
fun AppTheme(
    themingUtil: ThemingUtil,
    content: @Composable () -> Unit
) {
    // The theme recomposes each time the flow emits a new dark-mode value.
    val darkMode by themingUtil.darkMode().collectAsState()
    LorrotraTheme(
        darkTheme = darkMode,
        content = content
    )
}
