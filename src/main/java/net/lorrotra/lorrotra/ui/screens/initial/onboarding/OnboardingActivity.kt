/*
 * Shows the onboarding screen in a theme that follows the dark-mode flow, and stores onboarding as
 * the initial screen type. Hilt runs the injected setter during super.onCreate, so that write is
 * launched before setupContent builds the UI. A skip from the screen is passed to the view model.
 */
package net.lorrotra.lorrotra.ui.screens.initial.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.composescreens.onboarding.OnboardingScreen
import net.lorrotra.lorrotra.composescreens.onboarding.OnboardingTexts
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), ApplicationActivityMarker {

  @Inject
  lateinit var onboardingTexts: OnboardingTexts

  @Inject
  lateinit var themingUtil: ThemingUtil

  private val viewModel: OnboardingViewModel by viewModels()

  /**
   * Method injection runs once for each injected activity instance, recreations included, and each
   * run launches one write tied to lifecycleScope, which is cancelled if the activity is destroyed
   * first.
   */
  @Inject
  fun setInitialScreenTypeToOnboarding(storage: InitialScreenTypeRepository) {
    lifecycleScope.launch {
      storage.set(InitialScreenType.Onboarding)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupContent()
  }

  private fun setupContent() {
    setContent {
      // collectAsState recomposes the theme whenever the dark-mode flow emits a new value.
      OnboardingTheme(themingUtil.darkMode().collectAsState().value) {
        OnboardingScreen(onboardingTexts, { viewModel.skip() })
      }
    }
  }
}
