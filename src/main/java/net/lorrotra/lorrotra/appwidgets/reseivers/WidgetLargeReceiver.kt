/*
 * Sets up the large widget receiver with a 4 by 3 starting cell size, parcel lists from the search
 * use case and single-parcel lookups from storage, and sends widget clicks to updateWidget.
 */
package net.lorrotra.lorrotra.appwidgets.reseivers

import androidx.compose.ui.unit.IntSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.core.parcel.search.usecases.FindParcelsUseCase
import ua.com.selmelio.appwidget.core.WidgetReceiverPreferences

@AndroidEntryPoint
class WidgetLargeReceiver : Hilt_WidgetLargeReceiver() {

    /**
     * Both data lambdas read lateinit fields only when called, so they must not run before Hilt
     * injection fills those fields.
     */
    override val preferences: WidgetReceiverPreferences = WidgetReceiverPreferencesImpl(
        initCellSize = IntSize(4, 3),
        parcelsFlow = { findParcels.execute().map { it.parcels } },
        parcelById = { id: Long -> parcelStorage.parcelById(id) },
        onWidgetClicked = this::updateWidget
    )

    @Inject
    lateinit var findParcels: FindParcelsUseCase

    @Inject
    lateinit var parcelStorage: ParcelStorage
}
