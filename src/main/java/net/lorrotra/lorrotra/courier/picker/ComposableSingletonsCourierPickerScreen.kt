/*
 * Renders CourierPickerScreen in edit-existing-parcel mode over the mock couriers, keeping its
 * inputs in remembered local state. Typing re-filters the list, bumps the props id and stores the
 * text. Choosing a courier in either selection callback moves the selected id. The remaining
 * callbacks do nothing.
 */
package net.lorrotra.lorrotra.courier.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import net.lorrotra.lorrotra.courier.picker.commons.CourierItemMocks

internal val `courierPickerScreenLambda`: @Composable Function0<Unit> = { ->
    var searchValue by remember { mutableStateOf("") }

    var id by remember { mutableIntStateOf(1) }
    var couriers by remember { mutableStateOf(CourierItemMocks.items) }
    var idOfSelectedCourier by remember { mutableLongStateOf(2) }
    CourierPickerScreen(
        searchValue = searchValue,
        props = CourierPickerScreenProps.content(
            id = id,
            mode = CourierPickerScreenProps.Mode.AllCouriersToEditExistingParcel(
                parcelId = 42L,
                selection =CourierPickerScreenProps.Selection(
                    idOfSelectedCourier = idOfSelectedCourier,
                    isRecommended = false,
                )
            ),
            couriers = couriers,
        ),
        stringRes = CourierPickerScreenStringsMock,
        callbacks = object : CourierPickerScreenCallbacks {
            override fun onAllServicesClick(trackNumber: String) {
            }

            override fun onSearchValueChanged(newValue: String) {
                // Filters the full mock list each time rather than the last result, so deleting
                // characters brings couriers back; matching ignores case, so "ex" keeps a title
                // "Express".
                couriers = CourierItemMocks.items.filter {
                    it.title.contains(newValue, true)
                }
                id += 1
                searchValue = newValue
            }

            override fun onCurrentCourierReselected() {
            }

            override fun onDetermineAutomaticallyClick(trackNumber: String) {
            }

            override fun onUpClick() {
            }

            override fun onCourierForNewTrackNumberSelected(courierId: Long, trackNumber: String) {
                idOfSelectedCourier = courierId
            }

            override fun onCourierForExistingParcelSelected(courierId: Long, parcelId: Long) {
                idOfSelectedCourier = courierId
            }
        }
    )
}
