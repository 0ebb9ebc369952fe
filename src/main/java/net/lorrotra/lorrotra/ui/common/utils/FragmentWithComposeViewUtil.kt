/*
 * Builds a themed ComposeView to act as a fragment's view, wrapping the given content in AppTheme
 * with the injected ThemingUtil.
 */
package net.lorrotra.lorrotra.ui.common.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil

@Singleton
class FragmentWithComposeViewUtil @Inject constructor(
    private val themingUtil: ThemingUtil,
) {
    fun onCreateView(fragment: Fragment, content: @Composable () -> Unit): ComposeView {
        return ComposeView(context = fragment.requireContext()).apply {
            // Ties disposal of the composition to the view tree lifecycle, so the composition ends
            // with the fragment's view and not with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(themingUtil, content)
            }
        }
    }
}
