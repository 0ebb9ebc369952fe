/*
 * Supplies a do-nothing SignUpCallbacks. The inherited callback groups are delegated to their own
 * mock objects through Kotlin's by delegation, and the two sign-up actions have empty bodies.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up

import net.lorrotra.lorrotra.auth.content.elements.auth.form.AuthFormCallbacks
import net.lorrotra.lorrotra.auth.content.elements.auth.form.AuthFormCallbacksMock
import net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google.OrContinueWithGoogleCallbacks
import net.lorrotra.lorrotra.auth.content.elements.or.continue_.with.google.OrContinueWithGoogleCallbacksMock
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacks
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppOptionalSimpleAlertCallbacksMock

/**
 * Any new member declared directly in SignUpCallbacks must be overridden here, while the three
 * parent interfaces are covered by their mocks.
 */
object SignUpCallbacksMock : SignUpCallbacks, AuthFormCallbacks by AuthFormCallbacksMock, AppOptionalSimpleAlertCallbacks by AppOptionalSimpleAlertCallbacksMock, OrContinueWithGoogleCallbacks by OrContinueWithGoogleCallbacksMock {
    /**
     * Both overrides ignore the credentials they receive.
     */
    override fun onAlreadyRegisteredClick(login: String, password: String) {}
    override fun onSignUpClick(login: String, password: String) {}
}
