/*
 * Callbacks that do nothing, for places where dismissing the alert needs no handling.
 */
package net.lorrotra.lorrotra.composecommons.elements.alert.dialog

object AppOptionalSimpleAlertCallbacksMock: AppOptionalSimpleAlertCallbacks {
    override fun onSimpleAlertDismiss() {}
}
