/*
 * Asks SplashViewModel which screen comes first, starts the matching activity and finishes itself,
 * so the splash does not stay behind the opened screen.
 */
package net.lorrotra.lorrotra.ui.screens.initial

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.lorrotra.core.initial.screen.InitialScreen
import net.lorrotra.lorrotra.onboarding2.Onboarding2Activity
import net.lorrotra.lorrotra.ui.screens.initial.onboarding.OnboardingActivity
import net.lorrotra.lorrotra.ui.screens.main.mainActivityIntent

/**
 * The launcher: shows the theme's window while the first screen is detected, then opens it and
 * leaves the task to it.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // The when must name every InitialScreen case to compile, so a new case needs its own
            // branch here; the call suspends until a type arrives.
            val intent = when (viewModel.initialScreenType().receive()) {
                InitialScreen.Main -> mainActivityIntent()
                InitialScreen.Onboarding -> Intent(this@SplashActivity, OnboardingActivity::class.java)
                InitialScreen.OnboardingV2 -> Intent(this@SplashActivity, Onboarding2Activity::class.java)
            }
            startActivity(intent)
            // Runs in lifecycleScope, so if the activity is destroyed while waiting, nothing is
            // started.
            finish()
        }
    }
}
