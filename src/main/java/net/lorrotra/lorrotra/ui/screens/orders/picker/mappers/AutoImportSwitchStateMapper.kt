/*
 * Turns the automatic-import state into whether the order picker's switch is shown and whether it
 * is on. Only Unavailable hides the switch, PremiumRequired and NotConnected show it off, and
 * Active and ShouldReauthorize show it on.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker.mappers

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.automatic.AutoImportState
import net.lorrotra.lorrotra.order.picker.OrderPickerScreenProps.AutoImportSwitchState
import ua.com.selmelio.mapper.Mapper

@Singleton
class AutoImportSwitchStateMapper @Inject constructor() :
    Mapper<AutoImportState, AutoImportSwitchState>() {

    /**
     * The when has no else branch, so a new AutoImportState needs a branch here before this
     * compiles.
     */
    override fun AutoImportState.toTargetType(): AutoImportSwitchState = when (this) {
        AutoImportState.Unavailable -> AutoImportSwitchState.Gone
        AutoImportState.PremiumRequired -> AutoImportSwitchState.Visible(false)
        AutoImportState.NotConnected -> AutoImportSwitchState.Visible(false)
        AutoImportState.Active -> AutoImportSwitchState.Visible(true)
        AutoImportState.ShouldReauthorize -> AutoImportSwitchState.Visible(true)
    }
}
