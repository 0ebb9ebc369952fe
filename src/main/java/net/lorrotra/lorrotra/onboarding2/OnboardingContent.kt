/*
 * Builds the onboarding navigation graph: a NavHost that starts at the intro destination, uses 700
 * ms fade-and-slide transitions and draws a four-stop vertical gradient behind every screen. Both
 * destinations get the same Onboarding2Holder, which bundles the delegate and the nav controller,
 * so each screen can navigate to the other or hand off to the paywall.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import net.lorrotra.lorrotra.composecommons.drawVerticalGradient

@Composable
fun OnboardingContent(delegate: Onboarding2Delegate) {
    // Remembered, so the back stack survives recomposition.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = OnboardingIntro.INSTANCE,
        enterTransition = {
            fadeIn(tween(700)) + slideIn(tween(700)) { size ->
                IntOffset(size.width, 0)
            }
        },
        exitTransition = {
            fadeOut(tween(700)) + slideOut(tween(700)) { size ->
                IntOffset(-size.width, 0)
            }
        },
        popEnterTransition = {
            fadeIn(tween(700)) + slideIn(tween(700)) { size ->
                IntOffset(-size.width, 0)
            }
        },
        popExitTransition = {
            fadeOut(tween(700)) + slideOut(tween(700)) { size ->
                IntOffset(size.width, 0)
            }
        },
        modifier = Modifier
            .drawVerticalGradient(listOf(
                Color(0xFF81DAFC),
                Color(0xFFC1EEFF),
                Color(0xFFDAF4FE),
                Color(0xFFE9F9FF)
            ))
    ) {
        val holder = Onboarding2Holder(delegate,navController)
        onboardingIntro(holder)
        onboardingTrackNumberScreen(holder)
    }
}
