package net.lorrotra.lorrotra.parcel.list.elements.no.parcels.placeholder

import net.lorrotra.lorrotra.parcel.list.ParcelListScreenProps

internal sealed interface NoParcelsPlaceholderProps {

    data class Visible(
        val type: Type,
        val parcelsListMode: ParcelListScreenProps.Mode,
        val imageVisible: Boolean,
    ) : NoParcelsPlaceholderProps {

        enum class Type : NoParcelsPlaceholderProps {
            NoParcelsAtAll,
            EmptySearchResult,
        }

        /**
         * True only for no parcels at all in Parcels mode; an empty search result never shows the
         * arrow.
         */
        val downPointerVisible: Boolean
            get() = this.type == Type.NoParcelsAtAll &&
                this.parcelsListMode == ParcelListScreenProps.Mode.Parcels
    }

    data object Gone : NoParcelsPlaceholderProps
}
