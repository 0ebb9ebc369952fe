/*
 * Hosts a parcel-entry flow whose first screen and post-tracking navigation come from a
 * PutParcelStrategy passed in the launching intent. startPutParcelActivity stores the strategy
 * under EXTRA_STRATEGY, and the activity reads it back lazily, so initialScreen and
 * onParcelTracked both use the same instance. All navigation goes through the injected router. A
 * camera refusal during QR scanning opens an alert that can lead to the app's system settings.
 */
package net.lorrotra.lorrotra.ui.screens.track.number

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.evviren.android.commons.PermissionUtil
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.presentation.commons.CourierPreviewCallbacks
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.courier.picker.CourierPickerFragment
import net.lorrotra.lorrotra.ui.screens.courier.picker.CourierPickerMode
import net.lorrotra.lorrotra.ui.screens.track.number.qr.QrCodeFragment
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
class PutParcelActivity : Hilt_PutParcelActivity(),
    ApplicationActivityMarker, CourierPreviewCallbacks, PermissionUtil.Contract,
    QrCodeFragment.Contract {

    @Inject
    lateinit var router: AppRouter

    /**
     * Uses the typed getSerializableExtra on API 33 and later and the deprecated cast form before
     * that. If the extra is absent, throwSpecifiedValueNotFound is called with the key.
     */
    private val strategy: PutParcelStrategy by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_STRATEGY, PutParcelStrategy::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_STRATEGY) as PutParcelStrategy?
        }) ?: throwSpecifiedValueNotFound(EXTRA_STRATEGY)
    }

    override fun initialScreen(): Screen = strategy.initialScreen()

    /**
     * Only the new parcel id is handed to the strategy, which picks the next navigation.
     */
    override fun onParcelTracked(parcelId: Long, idOfDeletedParcel: Long?) {
        strategy.onParcelTracked(router, parcelId)
    }

    override fun onChangeCourierOptionSelected(info: TrackNumberInfo.CourierDefined) {
        // Counts courier pickers among this activity's fragments; if one is already present, the
        // call does nothing.
        val existingPickers = supportFragmentManager.fragments.filterIsInstance<CourierPickerFragment>()
        // Opening another courier picker should be banned.
        if (existingPickers.isEmpty()) {
            router.navigateTo(Screens.courierPicker(CourierPickerMode.AllCouriersToClarifyNewTrackNumber(info.trackNumber)))
        }
    }

    /**
     * A field initializer, so it is created together with the activity instance.
     */
    private val permissionUtil = PermissionUtil(this)
    override fun onCameraPermissionForQrCodeRequired() {
        permissionUtil.requestCamera()
    }

    override fun onCameraRefused() {
        showPermissionDeniedDialog()
    }

    private fun showPermissionDeniedDialog() {
        // The positive action opens the app's settings page; the dismiss action calls
        // router.exit().
        router.navigateTo(
            Screens.alert(
                R.string.camera_error_general,
                R.string.error_general,
                R.string.go_to_settings,
                { launchSettings() },
                R.string.dismiss_label,
                { router.exit() },
            )
        )
    }

    private fun launchSettings() {
        // Wrapping the settings launch in a custom screen keeps it on the router's command path.
        // The intent targets the details page of this package through a package: URI.
        router.navigateTo(Screens.CustomScreen {
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }.also { intent ->
                startActivity(intent)
            }
        })
    }

    companion object {
        /**
         * Built from the qualified class name plus a suffix, so the key is tied to this activity.
         */
        val EXTRA_STRATEGY: String = "${PutParcelActivity::class.qualifiedName}\$EXTRA_STRATEGY"
    }
}

/**
 * The strategy goes in as a Serializable extra, matching the read in strategy.
 */
private fun Context.putParcelActivityIntent(strategy: PutParcelStrategy): Intent = Intent(
    this, PutParcelActivity::class.java
).putExtra(PutParcelActivity.EXTRA_STRATEGY, strategy)

/**
 * Starts the flow from whatever Context it is called on.
 */
fun Context.startPutParcelActivity(strategy: PutParcelStrategy) {
    this.startActivity(putParcelActivityIntent(strategy = strategy))
}
