/*
 * Hosts the parcel route content screen for a single parcel, whose id must arrive as a Long extra
 * under EXTRA_PARCEL_ID. The id is read lazily the first time initialScreen asks for it.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.route

import android.os.Build
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.ui.Screens
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

@AndroidEntryPoint
class ParcelRouteActivity : Hilt_ParcelRouteActivity(), ApplicationActivityMarker {
    companion object {
        /**
         * Prefixing the key with the class name keeps it distinct from other extras.
         */
        val EXTRA_PARCEL_ID = "${ParcelRouteActivity::class.java.name}\$EXTRA_PARCEL_ID"
    }

    // Required extra; fails when the intent carries no parcel id.
    private val parcelId: Long by lazy {
        // API 33 and above use the typed lookup, while older versions use the deprecated untyped
        // call with a cast.
        val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PARCEL_ID, Long::class.javaObjectType)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PARCEL_ID) as Long?
        }
        serializableExtra ?: throwSpecifiedValueNotFound(
            EXTRA_PARCEL_ID
        )
    }

    override fun initialScreen(): Screen = Screens.parcelRouteContent(parcelId)
}
