/*
 * Navigation out of login: sign-up takes the login and password, and password reset takes only the
 * login.
 */
package net.lorrotra.lorrotra.auth.content.screens.login

interface LogInNavigation {

    fun goToSignUp(
        login: String,
        password: String
    )

    fun goToResetPassword(
        login: String
    )

}
