/*
 * A closed set of authentication requests, each carrying the credentials its flow needs; the
 * social variants share a token.
 */
package net.lorrotra.core.auth

sealed class AuthType {

    data class SignUp(val login: String, val password: String) : AuthType()
    data class LogInViaPassword(val login: String, val password: String) : AuthType()
    data class ChangePasswordAndLogin(
        val login: String,
        val confirmationCode: String,
        val password: String,
        val repeatPassword: String
    ) : AuthType()

    /**
     * Nesting this sealed class lets callers handle every social provider in one branch.
     */
    sealed class AuthViaSocial : AuthType() {
        abstract val token: String
    }

    data class AuthViaGoogle(override val token: String) : AuthViaSocial()
}
