/*
 * Receives the lifecycle events of every activity in the application and forwards each one to the
 * view's MapView only when the activity is the view's own context. This is needed because a
 * MapView must be driven through its host's lifecycle. When that activity is destroyed, the
 * callbacks unregister themselves, so later activities no longer reach this MapView.
 */
package net.lorrotra.lorrotra.parcel.details.impls

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity

/** Forwards the hosting activity's lifecycle events to the shared MapView. */
class MapActivityLifecycleCallbacks(
    private val contract: CompactTrackingMapView,
    private val application: Application,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The cast runs for every activity's event and throws if the view's context is not a
        // ComponentActivity.
        if (activity == contract.context as ComponentActivity) {
            contract.mapView.onCreate(savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity == contract.context as ComponentActivity) {
            contract.mapView.onStart()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == contract.context as ComponentActivity) {
            contract.mapView.onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity == contract.context as ComponentActivity) {
            contract.mapView.onPause()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity == contract.context as ComponentActivity) {
            contract.mapView.onStop()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (activity == contract.context as ComponentActivity) {
            // Lets the MapView store its state in the activity's bundle, which onCreate later
            // receives back.
            contract.mapView.onSaveInstanceState(outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == contract.context as ComponentActivity) {
            contract.mapView.onDestroy()
            // Unregistering here drops the application's reference to these callbacks, and through
            // them to the view and its MapView.
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }
}
