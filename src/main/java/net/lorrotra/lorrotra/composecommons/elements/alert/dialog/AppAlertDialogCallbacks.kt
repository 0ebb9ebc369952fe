/*
 * Single-method callback contract for reacting to an alert dismissal.
 */
package net.lorrotra.lorrotra.composecommons.elements.alert.dialog

interface AppAlertDialogCallbacks {
    fun onAlertDismiss()
}
