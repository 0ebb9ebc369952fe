/*
 * Shows the second onboarding flow. Hilt injects the delegate and the theming helper, then
 * onCreate sets Compose content that wraps OnboardingContent in AppTheme and passes it the
 * delegate.
 */
package net.lorrotra.lorrotra.onboarding2

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker

@AndroidEntryPoint
class Onboarding2Activity : BaseOnboarding2Activity(), ApplicationActivityMarker {

    @Inject
    lateinit var delegate: Onboarding2Delegate

    @Inject
    lateinit var themingUtil: ThemingUtil

    /**
     * Always true, so the base activity gets a fixed value for every theme.
     */
    override val useOnlyLightStatusBar: Boolean
        get() = true

    /**
     * Hilt injects the fields during super.onCreate, so setContent must come after that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(themingUtil) {
                OnboardingContent(delegate)
            }
        }
    }
}
