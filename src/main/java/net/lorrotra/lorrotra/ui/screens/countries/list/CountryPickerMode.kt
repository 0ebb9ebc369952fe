/*
 * Parcelable picker mode: either a parcel destination tied to a track number, or the single
 * selected-country mode.
 */
package net.lorrotra.lorrotra.ui.screens.countries.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CountryPickerMode : Parcelable {

    @Parcelize
    data class ParcelDestinationCountry(val trackNumber: String) : CountryPickerMode()

    @Parcelize
    object SelectedCountry : CountryPickerMode()
}
