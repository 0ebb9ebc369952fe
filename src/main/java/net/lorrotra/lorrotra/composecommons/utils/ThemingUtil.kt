/*
 * Tracks whether the app should render dark by merging the stored theme choice with the system
 * night-mode bit. The configuration's uiMode is held in a flow that only changes when
 * onConfigurationChanged is called. That flow is combined with the repository's theme flow and
 * shared eagerly in the process lifecycle scope, so darkMode() hands out a state flow that already
 * holds a value.
 */
package net.lorrotra.lorrotra.composecommons.utils

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.lorrotra.core.theme.Theme
import net.lorrotra.core.theme.ThemeRepository

@Singleton
class ThemingUtil @Inject constructor(
    themeRepository: ThemeRepository,
    @ApplicationContext private val applicationContext: Context
) {
    private val uiMode = MutableStateFlow(
        applicationContext.resources.configuration.uiMode
    )

    /**
     * Until both sources have emitted, the initial value follows the system night bit alone, as
     * Theme.System would.
     */
    private val darkMode: StateFlow<Boolean> = uiMode
        .combine(themeRepository.theme.observe(), ::darkMode)
        .stateIn(
            scope = ProcessLifecycleOwner.get().lifecycleScope,
            started = SharingStarted.Eagerly,
            initialValue = nightModeYes(uiMode.value)
        )

    fun darkMode(): StateFlow<Boolean> = darkMode

    private fun darkMode(uiMode: Int, theme: Theme): Boolean = when (theme) {
        Theme.Dark -> true
        Theme.Light -> false
        Theme.System -> nightModeYes(uiMode)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        uiMode.value = newConfig.uiMode
    }

    /**
     * Masks out the other uiMode bits so only the night setting is compared.
     */
    private fun nightModeYes(uiMode: Int) =
        (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    @Qualifier
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ApplicationContext
}
