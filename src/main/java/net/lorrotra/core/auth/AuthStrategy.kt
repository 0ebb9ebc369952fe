/*
 * Sealed set of authentication requests, so a when over it can cover every case; social login
 * variants share a token through LoginViaSocial.
 */
package net.lorrotra.core.auth

sealed class AuthStrategy {

    data class SignUp(val login: String, val password: String) : AuthStrategy()

    data class Login(val login: String, val password: String) : AuthStrategy()

    data class ChangePasswordAndLogin(
        val login: String,
        val confirmationCode: String,
        val password: String,
        val repeatPassword: String
    ) : AuthStrategy()

    sealed class LoginViaSocial : AuthStrategy() {
        abstract val token: String
    }

    data class LoginViaGoogle(override val token: String) : LoginViaSocial()
}
