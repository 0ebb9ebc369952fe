/*
 * No-op AppAlertDialogCallbacks implementation that ignores every dismissal.
 */
package net.lorrotra.lorrotra.composecommons.elements.alert.dialog

object AppAlertDialogCallbacksMock : AppAlertDialogCallbacks {
    override fun onAlertDismiss() = Unit
}
