/*
 * Waits for the creation of one particular activity, passes it once to the delegate's onCreate,
 * and ignores every other lifecycle event.
 */
package com.evviren.gmail.importer

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class DelegateLifecycleCallbacks(
    private val delegate: GmailImporterActivityDelegate
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The identity check skips other activities. Unregistering before onCreate means this
        // listener hands creation to the delegate at most once.
        if (activity === delegate.activity) {
            activity.unregisterActivityLifecycleCallbacks(this)
            delegate.onCreate(bundle)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // noop
    }

    override fun onActivityResumed(activity: Activity) {
        // noop
    }

    override fun onActivityPaused(activity: Activity) {
        // noop
    }

    override fun onActivityStopped(activity: Activity) {
        // noop
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // noop
    }

    override fun onActivityDestroyed(activity: Activity) {
        // noop
    }

}
