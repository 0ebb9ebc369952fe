/*
 * Turns any throwable into the alert screen, and readableMessage supplies the text shown.
 */
package net.lorrotra.lorrotra.ui.common.utils

import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

/**
 * Shows the error's readable message in an alert.
 */
fun AppRouter.navigateToErrorAlert(e: Throwable) {
    navigateTo(Screens.alert(e.readableMessage()))
}
