/*
 * Decides whether the app renders in dark mode: an explicit dark or light choice from local
 * storage wins, and the automatic setting reads the night bits of a cached system uiMode. The
 * cache is taken from the application configuration at construction and changes only through
 * onConfigurationChanged, so configuration changes must be forwarded for automatic mode to follow
 * the system.
 */
package net.lorrotra.lorrotra.presentation.commons

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationTarget
import net.lorrotra.core.entities.ThemingMode
import net.lorrotra.core.gateways.LocalStorage

@Singleton
class ThemingUtil @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val storage: LocalStorage
) {
    private var uiMode = applicationContext.resources.configuration.uiMode

    fun darkMode(): Boolean = darkMode(storage.themingMode)

    fun darkMode(themingMode: ThemingMode): Boolean = when (themingMode) {
        ThemingMode.DARK -> true
        ThemingMode.LIGHT -> false
        ThemingMode.AUTOMATICALLY -> nightModeYes()
    }

    private fun nightModeYes(): Boolean {
        // Masking drops the device-type bits, so a uiMode combining any type with night-yes still
        // matches UI_MODE_NIGHT_YES, while night-no or undefined yields false.
        val nightModeFlags = uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Runtime-retained qualifier usable on parameters and functions.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
    annotation class ApplicationContext

    fun onConfigurationChanged(newConfig: Configuration) {
        uiMode = newConfig.uiMode
    }
}
