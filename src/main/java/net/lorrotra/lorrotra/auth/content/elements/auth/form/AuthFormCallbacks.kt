/*
 * Receives login and password text when the form's password entry finishes.
 */
package net.lorrotra.lorrotra.auth.content.elements.auth.form

interface AuthFormCallbacks {

    fun onPasswordDone(login: String, password: String)

}
