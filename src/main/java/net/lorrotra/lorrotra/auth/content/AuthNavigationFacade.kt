/*
 * Turns screen navigation requests into typed route navigations on one NavHostController. It
 * implements the navigation interfaces of login, reset-password, OTP input and sign-up, so each
 * screen depends only on its own interface. Each route object carries the values its screen needs,
 * such as the login and, for ChangePassword, the OTP. Only switchToLoginScreen also trims the back
 * stack; the other methods push on top.
 */
package net.lorrotra.lorrotra.auth.content

import androidx.navigation.NavHostController

import net.lorrotra.lorrotra.auth.content.screens.change.password.ChangePassword
import net.lorrotra.lorrotra.auth.content.screens.login.LogIn
import net.lorrotra.lorrotra.auth.content.screens.login.LogInNavigation
import net.lorrotra.lorrotra.auth.content.screens.otp.input.OtpInput
import net.lorrotra.lorrotra.auth.content.screens.otp.input.OtpInputNavigation
import net.lorrotra.lorrotra.auth.content.screens.reset.password.ResetPassword
import net.lorrotra.lorrotra.auth.content.screens.reset.password.ResetPasswordNavigation
import net.lorrotra.lorrotra.auth.content.screens.sign.up.SignUp
import net.lorrotra.lorrotra.auth.content.screens.sign.up.SignUpNavigation

/**
 * The controller is passed in from the caller and is not created or owned here.
 */
class AuthNavigationFacade(
    private val navController: NavHostController,
) : LogInNavigation, ResetPasswordNavigation, OtpInputNavigation, SignUpNavigation {

    override fun goToSignUp(login: String, password: String) {
        navController.navigate(route = SignUp(login, password))
    }

    override fun goToResetPassword(login: String) {
        navController.navigate(route = ResetPassword(login))
    }

    override fun goToOtpInput(login: String, text: String) {
        navController.navigate(route = OtpInput(login, text))
    }

    override fun goToChangePassword(login: String, otp: String) {
        navController.navigate(route = ChangePassword(login, otp))
    }

    override fun switchToLoginScreen(login: String, password: String) {
        // Example: after LogIn then SignUp, this call removes both entries and pushes a fresh
        // LogIn(login, password), so back cannot return to sign-up.
        navController.navigate(route = LogIn(login, password)) {
            // inclusive = true removes the start entry as well, so two LogIn entries never stack.
            popUpTo(navController.graph.startDestinationId) {
                inclusive = true
            }
        }
    }
}
