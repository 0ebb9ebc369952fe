/*
 * Describes whether the empty-list placeholder is shown and which case it covers, and from that
 * derives the drawable and the message the placeholder composable renders. Visible pairs a
 * placeholder type with the list mode, and Gone means nothing is drawn. imageId also depends on
 * the theme's brightness, so it can only be read during composition.
 */
package net.lorrotra.lorrotra.parcel.list.elements.no.parcels.placeholder

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenProps
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.parcel.list.R

sealed interface NoParcelsPlaceholderProps {

    data class Visible(
        val type: Type,
        val parcelsListMode: ParcelListScreenProps.Mode,
        val imageVisible: Boolean,
    ) : NoParcelsPlaceholderProps {

        /**
         * Because this enum also implements the sealed interface, its entries are values of
         * NoParcelsPlaceholderProps too. An exhaustive when over the interface must therefore
         * cover them as well as Visible and Gone.
         */
        enum class Type : NoParcelsPlaceholderProps {
            NoParcelsAtAll,
            EmptySearchResult,
        }

        /**
         * For example, EmptySearchResult in Parcels mode gives false, and NoParcelsAtAll in
         * Archive mode also gives false.
         */
        val downPointerVisible: Boolean
            get() = this.type == Type.NoParcelsAtAll &&
                this.parcelsListMode == ParcelListScreenProps.Mode.Parcels
    }

    data object Gone : NoParcelsPlaceholderProps
}

/**
 * Chooses from four drawables by theme brightness and list mode. For example, a dark theme in
 * Archive mode gives placeholder_parcel_archive_dark.
 */
val NoParcelsPlaceholderProps.Visible.imageId @Composable get() =
    if (MaterialTheme.colors.isLight) {
        when (parcelsListMode) {
            ParcelListScreenProps.Mode.Parcels -> {
                R.drawable.placeholder_parcel_list_light
            }
            ParcelListScreenProps.Mode.Archive -> {
                R.drawable.placeholder_parcel_archive_light
            }
        }
    } else {
        when (parcelsListMode) {
            ParcelListScreenProps.Mode.Parcels -> {
                R.drawable.placeholder_parcel_list_dark
            }
            ParcelListScreenProps.Mode.Archive -> {
                R.drawable.placeholder_parcel_archive_dark
            }
        }
    }

/**
 * The list mode matters only for NoParcelsAtAll. EmptySearchResult always gives noResultsFound,
 * even in Archive mode.
 */
fun NoParcelsPlaceholderProps.Visible.message(strings: ParcelListStrings) =
    when (type) {
        NoParcelsPlaceholderProps.Visible.Type.NoParcelsAtAll -> {
            when (parcelsListMode) {
                ParcelListScreenProps.Mode.Parcels ->
                    strings.addYourFirstParcel
                ParcelListScreenProps.Mode.Archive ->
                    strings.noParcelsInArchive
            }
        }
        NoParcelsPlaceholderProps.Visible.Type.EmptySearchResult ->
            strings.noResultsFound
    }
