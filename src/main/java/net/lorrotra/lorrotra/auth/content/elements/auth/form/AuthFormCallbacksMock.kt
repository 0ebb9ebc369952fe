/*
 * A no-op AuthFormCallbacks, used by the form preview, that ignores submitted credentials.
 */
package net.lorrotra.lorrotra.auth.content.elements.auth.form

object AuthFormCallbacksMock : AuthFormCallbacks {

    override fun onPasswordDone(login: String, password: String) = Unit

}
