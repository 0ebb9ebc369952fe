/*
 * Applies the light or dark app theme and edge-to-edge system bars to activities implementing
 * ApplicationActivityMarker, routes their back presses to the router, and attaches the Cicerone
 * navigator to whichever such activity is resumed. init registers the lifecycle and component
 * callbacks and starts collecting darkMode; it only affects activities whose lifecycle events
 * arrive after registration. Marked activities are kept in a list from creation to destruction so
 * a theme change can recreate them all. navigatorOwner records which activity last set the
 * navigator, so only that activity's pause removes it.
 */
package net.lorrotra.lorrotra.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.annotation.StyleRes
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evviren.android.commons.CustomActivityLifecycleCallbacks
import com.github.terrakok.cicerone.NavigatorHolder
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.ui.common.utils.navigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationActivityDecorator @Inject constructor(
    private val router: AppRouter,
    private val themingUtil: ThemingUtil,
    private val navigatorHolder: NavigatorHolder,
    private val application: Application
) {

    /**
     * Activity whose navigator is currently set on navigatorHolder, or null when none is attached.
     */
    private var navigatorOwner: Activity? = null
    /**
     * Holds only ApplicationActivityMarker activities, added in handleCreated and removed in
     * handleDestroyed.
     */
    private val applicationActivities = mutableListOf<Activity>()

    fun init() {
        application.registerComponentCallbacks(ComponentCallbacksImpl(application))
        application.registerActivityLifecycleCallbacks(ActivityCallbacksImpl())
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // On each dark-mode value the application theme is updated first, then every tracked
            // activity is recreated, which runs handlePreCreated again and picks up the new theme.
            themingUtil.darkMode().collectLatest { darkMode ->
                application.setTheme(themeId(darkMode))
                applicationActivities.forEach { activity ->
                    activity.recreate()
                }
            }
        }
    }

    private fun handlePreCreated(activity: Activity) {
        if (activity is ApplicationActivityMarker) {
            // Done in the pre-created callback so the theme is in place before the activity's
            // onCreate inflates its views.
            activity.setTheme(themeId(themingUtil.darkMode().value))
            setupAppBars(activity, activity.navBarContrastEnforced, activity.useOnlyLightStatusBar)
        }
    }

    private fun setupAppBars(
        activity: Activity,
        navBarContrastEnforced: Boolean,
        useOnlyLightStatusBar: Boolean
    ) {
        // Let the content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // Assumes every marked activity is a ComponentActivity; any other type would throw
        // ClassCastException here.
        val componentActivity = activity as ComponentActivity
        componentActivity.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            ) {
                // Returning true selects the dark style. With useOnlyLightStatusBar set, this is
                // false even in dark mode, so the status bar always uses the light style.
                themingUtil.darkMode().value && !useOnlyLightStatusBar
            },
            navigationBarStyle = SystemBarStyle.auto(
                Color.WHITE,
                LegacyColors.darkToolbarBackground.toArgb()
            ) {
                // The navigation bar follows dark mode directly: white background in light mode,
                // the legacy dark toolbar colour in dark mode.
                themingUtil.darkMode().value
            }
        )

        // Enforce navigation bar contrast outside portrait, or when the activity asks for it
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For example, in landscape this is always true; in portrait it equals
            // navBarContrastEnforced.
            componentActivity.window.isNavigationBarContrastEnforced =
                componentActivity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT ||
                    navBarContrastEnforced
        }

    }

    private fun handleCreated(activity: Activity) {
        if (activity is ApplicationActivityMarker) {
            applicationActivities.add(activity)
        }
        // The callback consults the activity first; only when onBackPressedLegacy returns false
        // does the router exit the current screen.
        ifIsSuitableForCicerone(activity) { castedActivity, marker ->
            castedActivity.onBackPressedDispatcher.addCallback {
                if (!marker.onBackPressedLegacy()) router.exit()
            }
        }
    }

    private fun ifIsSuitableForCicerone(
        activity: Activity,
        block: (FragmentActivity, ApplicationActivityMarker) -> Unit
    ) {
        // Both conditions are needed: the marker supplies onBackPressedLegacy and the
        // FragmentActivity supplies the dispatcher and navigator.
        if (activity is ApplicationActivityMarker && activity is FragmentActivity) {
            block(activity, activity)
        }
    }

    /**
     * The navigator is set after resume completes, so navigation commands are only applied to an
     * activity that is already in the foreground.
     */
    private fun handlePostResumed(activity: Activity) {
        ifIsSuitableForCicerone(activity) { castedActivity, _ ->
            navigatorHolder.setNavigator(castedActivity.navigator)
            navigatorOwner = castedActivity
        }
    }

    private fun handlePaused(activity: Activity) {
        // Pausing an activity that does not own the navigator leaves the current navigator
        // attached.
        if (activity == navigatorOwner) {
            navigatorHolder.removeNavigator()
            navigatorOwner = null
        }
    }

    private fun handleDestroyed(activity: Activity) {
        applicationActivities.remove(activity)
    }

    @StyleRes
    internal fun themeId(darkMode: Boolean): Int =
        if (darkMode) R.style.DarkAppTheme else R.style.LightAppTheme

    /**
     * Forwards the pre-created, created, post-resumed, paused and destroyed events to the
     * decorator's handlers; the remaining overrides do nothing.
     */
    private inner class ActivityCallbacksImpl : CustomActivityLifecycleCallbacks() {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            handlePreCreated(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            handleCreated(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityPostResumed(activity: Activity) {
            handlePostResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            handlePaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            handleDestroyed(activity)
        }
    }

    private inner class ComponentCallbacksImpl(private val application: Application) :
        ComponentCallbacks2 {
        /**
         * Every configuration change goes to themingUtil, whose darkMode flow is the one collected
         * in init.
         */
        override fun onConfigurationChanged(newConfig: Configuration) {
            themingUtil.onConfigurationChanged(newConfig)
        }

        override fun onLowMemory() {}

        override fun onTrimMemory(level: Int) {}
    }
}
