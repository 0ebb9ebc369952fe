/*
 * Hosts the authentication flow. A Scaffold holds a toolbar above a NavHost that starts at LogIn
 * and registers the login, reset-password, OTP input, change-password and sign-up destinations. A
 * single AuthNavigationFacade wraps the local nav controller and goes to the screens that move
 * within the graph. The delegate goes to the screens that need the host. The toolbar title follows
 * the current back stack entry, and its up button pops that stack. All screen transitions are
 * switched off.
 */
package net.lorrotra.lorrotra.auth.content

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.currentBackStackEntryAsState
import net.lorrotra.lorrotra.auth.R
import net.lorrotra.lorrotra.auth.content.screens.change.password.ChangePassword
import net.lorrotra.lorrotra.auth.content.screens.change.password.changePassword
import net.lorrotra.lorrotra.auth.content.screens.login.LogIn
import net.lorrotra.lorrotra.auth.content.screens.login.logIn
import net.lorrotra.lorrotra.auth.content.screens.otp.input.OtpInput
import net.lorrotra.lorrotra.auth.content.screens.otp.input.otpInput
import net.lorrotra.lorrotra.auth.content.screens.reset.password.ResetPassword
import net.lorrotra.lorrotra.auth.content.screens.reset.password.resetPassword
import net.lorrotra.lorrotra.auth.content.screens.sign.up.signUp
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbar
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbarTitleCollection
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme

@Composable
fun AuthContent(
    delegate: AuthContentDelegate,
) {
    // The controller is created and remembered here, so this auth back stack is separate from any
    // outer navigation.
    val authNavController = rememberNavController()
    // Reading the entry as state makes the toolbar recompose with a new title after each
    // navigation or pop.
    val navBackStackEntry by authNavController.currentBackStackEntryAsState()

    // Built once per composition; without remember the collection would be rebuilt on every
    // recomposition.
    val titleCollection = remember {
        AppToolbarTitleCollection.Builder.build {
            // The three password-recovery destinations share one label, and any other destination
            // gets the R.string.auth_label fallback passed below.
            title<ResetPassword>(stringResourceId = R.string.restore_password_label)
            title<OtpInput>(stringResourceId = R.string.restore_password_label)
            title<ChangePassword>(stringResourceId = R.string.restore_password_label)
        }
    }
    // WindowInsets(left = 0.dp) leaves every side at zero, so scaffoldPadding carries only the
    // space taken by the top bar.
    Scaffold(
        contentWindowInsets = WindowInsets(left = 0.dp),
        topBar = {
            AppToolbar(
                title = stringResource(
                    titleCollection.titleId(
                        navBackStackEntry?.destination, R.string.auth_label
                    )
                ),
                onUpClick = {
                    if (!authNavController.popBackStack()) {
                        // Runs only when popBackStack returns false, meaning no entry was popped;
                        // the host is then asked to close the whole auth flow.
                        delegate.finish()
                    }
                },
            )
        },
        content = { scaffoldPadding ->
            val startDestination = LogIn()
            NavHost(
                modifier = Modifier.padding(scaffoldPadding),
                navController = authNavController,
                startDestination = startDestination,

                enterTransition = { EnterTransition.None },
                exitTransition = { ExitTransition.None },
                popEnterTransition = { EnterTransition.None },
                popExitTransition = { ExitTransition.None },

                builder = {
                    val navigation = AuthNavigationFacade(authNavController)

                    logIn(delegate, navigation)

                    resetPassword(navigation)
                    otpInput(navigation)
                    changePassword(delegate)

                    signUp(delegate, navigation)
                },
            )
        },
    )
}

/**
 * Shows the flow in both themes, with AuthContentDelegateMock standing in for a host delegate.
 */
@Composable
@DarkLightPreview
private fun AuthContentPreview() {
    LorrotraTheme {
        AuthContent(AuthContentDelegateMock)
    }
}
