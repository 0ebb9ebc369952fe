/*
 * Gives every lifecycle callback an empty body, so a subclass overrides only the events it reacts
 * to and every other event does nothing. The class keeps no state and can be registered with an
 * Application like any other callbacks object.
 */
package com.evviren.android.commons

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Empty callbacks, so subclasses override only the events they need.
 */
open class CustomActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPostResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * outState is left untouched here, so nothing is saved unless a subclass adds it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
