/*
 * Hosts the Gmail import screens in a Scaffold, with the toolbar and snackbars outside a NavHost
 * whose start route is a progress indicator. The activity's view model is created once per
 * activity with the import source. It supplies the source state, the dialog state, snackbar
 * messages and events. Events move the NavHost to the next screen by replacing the whole back
 * stack, or close the screen. Dialogs are drawn from the dialog state, and the toolbar's log-out
 * icon depends on both the source state and the current route.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.evviren.compose.commons.EventConsumer
import dagger.hilt.android.lifecycle.withCreationCallback
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.lorrotra.composecommons.elements.AppFullScreenProgressIndicator
import net.lorrotra.lorrotra.composecommons.elements.AppSnackbar
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppAlertDialog
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbar
import net.lorrotra.lorrotra.gmail.import_.screens.auto.import_.gmailAutoImport
import net.lorrotra.lorrotra.gmail.import_.screens.message.detail.gmailMessageDetail

/** The source that the activity was opened with, read once from its provider. */
internal fun importSourceComposable(provider: () -> GmailImportSource): GmailImportSource = provider()

/**
 * The Gmail import flow: a progress screen while the authorization of the first start runs, then
 * sign-in, automatic import, no new messages, the message list and a message's content. The
 * activity's view model carries the authorization state, events, dialogs and snackbar messages.
 */
@Composable
internal fun GmailImportContent(
    gmail: GmailImportSource,
    delegate: GmailImportEvents,
    legacyNavigation: GmailImportLegacyNavigation,
) {
    // The delegate must be the GmailImportActivity itself; anything else fails this cast with a
    // ClassCastException.
    val activity = delegate as GmailImportActivity
    // The activity's view model store keeps the instance, so gmail reaches the factory only when
    // no view model exists yet. The creation callback is how Hilt passes gmail to the assisted
    // Factory.
    val model = remember(activity) {
        ViewModelLazy(
            GmailImportActivityViewModel::class,
            ActivityViewModelStoreLambda(activity),
            ActivityViewModelFactoryLambda(activity),
        ) {
            ActivityViewModelCreationExtrasLambda(activity)()
                .withCreationCallback<GmailImportActivityViewModel.Factory> { it.create(gmail) }
        }.value
    }
    val navController = rememberNavController()
    // Rebuilt only when the NavController changes, so the screens receive a stable navigator.
    val navigator = remember(navController) { GmailImportNavigator(navController, legacyNavigation) }
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val source by model.sourceState.collectAsState()
    val dialog by model.dialogState.collectAsState()
    // The toolbar reads this to hide the log-out icon while the sign-in route is on top.
    val entry by navController.currentBackStackEntryAsState()
    // The import's animation rests while a dialog covers it.
    val freezeAnimations = rememberUpdatedState(dialog != null)

    // Keyed on the model, so snackbar collection runs as long as this content stays composed and
    // restarts only for a new model.
    LaunchedEffect(model) { model.messages.collectSnackbarMessages(snackbarHostState, context) }
    EventConsumer(model, model.events, Lifecycle.State.STARTED) { event ->
        when (event) {
            GmailImportEvent.UserAuthorized -> navController.replaceWith("GmailAutoImport")
            GmailImportEvent.UserUnauthorized -> navController.replaceWith("SignInToImportGmailOrders")
            GmailImportEvent.NoOrdersFound -> navController.replaceWith("NoNewMessagesFound")
            // When popBackStack reports nothing popped, the whole screen is closed through the
            // delegate instead.
            GmailImportEvent.UpClicked -> if (!navController.popBackStack()) delegate.closeScreen()
            GmailImportEvent.LogOutConfirmed -> {
                // Log-out cancels the import in the activity and rebuilds the source state around
                // the same gmail with false as its second argument. It then returns to sign-in,
                // where the log-out icon is hidden.
                activity.onImportCancelled()
                model.sourceState.value = ImportProps(source.gmail, false)
                navController.replaceWith("SignInToImportGmailOrders")
            }
        }
    }

    // The log-out icon needs an authorized source and a top route other than sign-in. For example,
    // an authorized source on GmailAutoImport shows it and the same source on
    // SignInToImportGmailOrders does not. With no entry yet, the route is null, so the icon
    // follows isAuthorized alone.
    Scaffold(
        topBar = {
            val loggedIn = source.isAuthorized && entry?.destination?.route != "SignInToImportGmailOrders"
            AppToolbar(
                title = source.gmail.title,
                onUpClick = model::onBack,
                endIcon = if (loggedIn) painterResource(R.drawable.ic_log_out) else null,
                onEndIconClick = LogOutClickReference(model),
            )
        },
        snackbarHost = { SnackbarHost(it) { data -> AppSnackbar(data) } },
        scaffoldState = androidx.compose.material.rememberScaffoldState(snackbarHostState = snackbarHostState),
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = "AppFullScreenProgressIndicator",
            modifier = Modifier.padding(padding).fillMaxSize(),
        ) {
            // The start route only shows progress until an event replaces the back stack.
            composable("AppFullScreenProgressIndicator") { AppFullScreenProgressIndicator() }
            addSignInRoute(delegate)
            // freezeAnimations is passed as a State, so the screen reads the current dialog flag
            // without this call having to change.
            gmailAutoImport(source.gmail, freezeAnimations, delegate, navigator)
            registerNoNewMessagesFound(delegate, navigator)
            registerMessageListRoute(delegate, navigator)
            gmailMessageDetail(navigator)
        }
    }

    // Only an error or the log-out alert draws a dialog; null and any other state draw nothing.
    when (val state = dialog) {
        is ErrorState -> AppAlertDialog(text = state.message.stringValue(context), onDismiss = model::onDone)
        // Confirm goes to onNext, while both dismiss and cancel go to onSkip.
        GmailImportDialogState.LogOutAlert -> AppAlertDialog(
            text = stringResource(R.string.log_out_approve),
            confirmButtonText = stringResource(R.string.log_out),
            onDismiss = model::onSkip,
            onConfirm = model::onNext,
            onCancel = model::onSkip,
        )
        else -> Unit
    }
}

/** Opens [route] in place of the screen shown, so that back leaves the flow. */
private fun NavHostController.replaceWith(route: String) = navigate(route) {
    // Popping up to the graph id inclusive empties the back stack, so the new route becomes its
    // only entry. For example, from [AppFullScreenProgressIndicator],
    // replaceWith("GmailAutoImport") leaves only [GmailAutoImport], and back cannot return to the
    // progress screen.
    popUpTo(graph.id) { inclusive = true }
}
