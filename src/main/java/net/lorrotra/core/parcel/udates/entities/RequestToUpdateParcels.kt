/*
 * Defines a closed set of parcel update requests, so a when over them can be exhaustive; each kind
 * reports whether the app runs in foreground or background.
 */
package net.lorrotra.core.parcel.udates.entities

import net.lorrotra.core.AppRunningIn
import net.lorrotra.core.entities.Parcel

sealed interface RequestToUpdateParcels {
    val appRunningIn : AppRunningIn

    data object All: RequestToUpdateParcels {
        override val appRunningIn get() = AppRunningIn.Foreground
    }

    data object NewShopOrders: RequestToUpdateParcels {
        override val appRunningIn get() = AppRunningIn.Foreground
    }

    /**
     * The only fixed case that reports background.
     */
    data object WithShopOrders: RequestToUpdateParcels {
        override val appRunningIn get() = AppRunningIn.Background
    }

    /**
     * Here the caller supplies the running state instead of it being fixed.
     */
    data class ImportedAndNotUpdatedServerParcels (
        override val appRunningIn : AppRunningIn
    ) : RequestToUpdateParcels

    data class WithId(val parcelId: Long): RequestToUpdateParcels {

        override val appRunningIn get() = AppRunningIn.Foreground
    }

    /**
     * The property type is narrowed to AppRunningIn.Foreground, so code holding a WithStatus sees
     * that type statically.
     */
    data class WithStatus(val status: Parcel.Status.UpdatableStatus): RequestToUpdateParcels {
        override val appRunningIn : AppRunningIn.Foreground
            get() = AppRunningIn.Foreground
    }
}
