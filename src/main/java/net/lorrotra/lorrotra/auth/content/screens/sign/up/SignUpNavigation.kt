/*
 * Declares a single navigation step that carries the entered credentials.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up

interface SignUpNavigation {
    fun switchToLoginScreen(login: String, password: String)
}
