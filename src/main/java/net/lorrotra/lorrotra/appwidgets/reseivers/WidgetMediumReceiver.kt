/*
 * Configures a widget receiver with a 3 by 2 initial cell size, wiring its preferences to the
 * injected parcel sources and sending clicks to the inherited updateWidget.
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
class WidgetMediumReceiver :
    Hilt_WidgetMediumReceiver() {

    @Inject
    lateinit var findParcels: FindParcelsUseCase

    @Inject
    lateinit var parcelStorage: ParcelStorage

    override val preferences: WidgetReceiverPreferences = WidgetReceiverPreferencesImpl(
        initCellSize = IntSize(3, 2),
        parcelsFlow = {
            findParcels.execute()
                .map { status -> status.parcels }
        },
        // storage is injected after construction, so it is read on each call
        parcelById = { parcelId: Long -> parcelStorage.parcelById(parcelId) },
        onWidgetClicked = ::updateWidget
    )
}
