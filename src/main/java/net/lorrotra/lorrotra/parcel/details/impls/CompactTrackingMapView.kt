/*
 * Provides one MapView for the compact tracking map and redraws a parcel's route on it once both a
 * loaded GoogleMap and props are available. The map and the props are delegated properties whose
 * observers call showMapContent on assignment, and showMapContent returns early until both are
 * non-null, so the order in which they arrive does not matter. createMapView starts loading the
 * map, and the map is assigned only when it reports loaded. bindMapView assigns the props. The
 * injected registerCallbacks ties the MapView's lifecycle to the host activity.
 */
package net.lorrotra.lorrotra.parcel.details.impls

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CompactTrackingMapProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.LatLngMapper
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingMapViewFactory
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingStatusMapper
import net.lorrotra.lorrotra.presentation.google_maps.GoogleMapAnimationUtil
import net.lorrotra.lorrotra.presentation.google_maps.GoogleMapUtil
import ua.com.selmelio.google.maps.animator.AnimatorStateController

class CompactTrackingMapView @Inject constructor(@ActivityContext val context: Context) :
    TrackingMapViewFactory {

    /**
     * These must stay declared above the delegated properties, because the delegate expressions
     * are read when those properties are initialized.
     */
    private val googleMapDelegate = GoogleMapObserver(this)
    private val propsDelegate = PropsObserver(this)

    var googleMap: GoogleMap? by googleMapDelegate
    var props: CompactTrackingMapProps? by propsDelegate

    private val animatorStateController = AnimatorStateController()

    /**
     * Holds the running route animation so the next redraw can cancel it.
     */
    private var animationJob: Job? = null

    /**
     * Created on first access, which may come from a lifecycle callback before createMapView is
     * called.
     */
    val mapView: MapView by lazy {
        MapView(context)
    }

    /** Called by the injector after construction to tie the MapView to the app's lifecycle callbacks. */
    @Inject
    fun registerCallbacks(application: Application) {
        // Registered on the application, so these callbacks see every activity and filter by this
        // view's context themselves.
        application.registerActivityLifecycleCallbacks(MapActivityLifecycleCallbacks(this, application))
        val componentCallbacks = MapComponentCallbacks(this)
        application.registerComponentCallbacks(componentCallbacks)
        (context as? ComponentActivity)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                application.unregisterComponentCallbacks(componentCallbacks)
            }
        })
    }

    /**
     * Click and long click both invoke the same callback. The map is published only from the
     * loaded callback, so showMapContent never draws on a map that is still loading.
     */
    private fun loadMapAsync(onMapClick: () -> Unit) {
        mapView.getMapAsync { map ->
            map.setOnMapClickListener { onMapClick() }
            map.setOnMapLongClickListener { onMapClick() }
            map.setOnMapLoadedCallback {
                this.googleMap = map
            }
        }
    }

    /**
     * Makes map loading happen once, even though createMapView can be called again. onMapClick
     * lambdas passed on later calls are never wired up.
     */
    private var created = false

    fun showMapContent(map: GoogleMap?, props: CompactTrackingMapProps?) {
        if (map == null || props == null) {
            return
        }
        Log.e("MapViewContract", "showMapContent()")

        // The old animation is cancelled before clearing, so it cannot keep drawing onto the
        // freshly cleared map.
        animationJob?.cancel()
        map.clear()

        // The context must be a ComponentActivity, or this cast throws.
        val activity = context as ComponentActivity
        val googleMapUtil = GoogleMapUtil(activity, map)

        val route = LatLngMapper.transformList(props.route)
        val status: Parcel.Status = TrackingStatusMapper.transform(props.status)

        googleMapUtil.wrapOrZoomInLast(route)

        val googleMapAnimationUtil =
            GoogleMapAnimationUtil(route, activity, status, animatorStateController, map)
        // Runs in the activity's lifecycleScope, so the animation also stops when the activity is
        // destroyed.
        animationJob = activity.lifecycleScope.launch {
            googleMapAnimationUtil.animateRoute()
        }
    }

    override fun createMapView(
        context: Context,
        onMapClick: () -> Unit,
    ): View {
        Log.e("MapViewContract", "create()")
        if (!created) {
            created = true
            loadMapAsync(onMapClick)
        }
        // Every call returns the same MapView instance.
        return mapView
    }

    override fun bindMapView(view: View, props: CompactTrackingMapProps) {
        Log.e("MapViewContract", "update()")
        // The assignment goes through PropsObserver, which redraws only when the new props differ
        // from the old ones.
        this.props = props
    }
}
