/*
 * Maps the domain list mode to the parcel list screen mode: PARCELS becomes Parcels and ARCHIVE
 * becomes Archive.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.list.mappers

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenProps
import ua.com.selmelio.mapper.Mapper

@Singleton
class ParcelListScreenModeMapper @Inject constructor() : Mapper<ParcelsListMode, ParcelListScreenProps.Mode>() {

    /**
     * There is no else branch, so a new ParcelsListMode value must be mapped here before this
     * compiles.
     */
    override fun ParcelsListMode.toTargetType() = when (this) {
        ParcelsListMode.PARCELS -> ParcelListScreenProps.Mode.Parcels
        ParcelsListMode.ARCHIVE -> ParcelListScreenProps.Mode.Archive
    }
}
