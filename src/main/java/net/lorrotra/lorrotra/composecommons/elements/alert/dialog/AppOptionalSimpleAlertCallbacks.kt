/*
 * Receives the dismissal of the simple alert, from back, outside tap or OK.
 */
package net.lorrotra.lorrotra.composecommons.elements.alert.dialog

interface AppOptionalSimpleAlertCallbacks {
    fun onSimpleAlertDismiss()
}
