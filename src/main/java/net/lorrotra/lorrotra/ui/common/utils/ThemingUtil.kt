/*
 * Chooses the app's light or dark style resource from the stored theme preference. In automatic
 * mode it falls back to the system night flag. That flag is cached from the application context at
 * construction and is only refreshed when onConfigurationChanged is called, so the owner must
 * forward configuration changes.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StyleRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.ThemingMode
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.lorrotra.R

@Singleton
class ThemingUtil @Inject constructor(
    @ApplicationContext context: Context,
    private val storage: LocalStorage
) {

    /**
     * Holds the configuration's night bits for automatic mode; it keeps the value from startup
     * until onConfigurationChanged replaces it.
     */
    private var uiMode = context.resources.configuration.uiMode

    @StyleRes
    fun themeId(): Int = if (darkMode()) R.style.DarkAppTheme else R.style.LightAppTheme

    /**
     * Reads the preference on each call, so a changed setting takes effect on the next call
     * without any reset.
     */
    fun darkMode(): Boolean = when (storage.themingMode) {
        ThemingMode.AUTOMATICALLY -> nightModeYes()
        ThemingMode.DARK -> true
        ThemingMode.LIGHT -> false
    }

    private fun nightModeYes(): Boolean {
        // The infix `and` binds tighter than `==`, so the type bits are masked off before
        // comparing, and a uiMode of normal type with night set still counts as night.
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        uiMode = newConfig.uiMode
    }

}
