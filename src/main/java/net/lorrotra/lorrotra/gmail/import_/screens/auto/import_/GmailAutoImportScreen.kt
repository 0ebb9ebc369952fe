/*
 * Registers the "GmailAutoImport" destination, which builds its view model through Hilt's assisted
 * factory with the given Gmail source and shows a waiting indicator. Results from the view model's
 * events channel go to a handler that maps each result kind to one call: success opens the orders
 * picker with the found orders, an error reports its exception, and no orders asks for dismissal.
 * One private overload wires events; the other only draws the indicator.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.auto.import_

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evviren.compose.commons.EventConsumer
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.gmail.GmailAutoImportResult
import net.lorrotra.lorrotra.composecommons.elements.preloading.indicator.EmailImportPreloader
import net.lorrotra.lorrotra.gmail.import_.GmailImportEvents
import net.lorrotra.lorrotra.gmail.import_.GmailImportNavigator
import net.lorrotra.lorrotra.gmail.import_.R

internal fun NavGraphBuilder.gmailAutoImport(
    gmail: GmailImportSource,
    freezeAnimations: State<Boolean>,
    delegate: GmailImportEvents,
    navigation: GmailImportNavigator,
) {
    composable("GmailAutoImport") {
        // Reading freezeAnimations.value inside this composable lambda makes the destination
        // recompose whenever the flag changes.
        GmailAutoImportScreen(
            isWaiting = freezeAnimations.value,
            importEvents = delegate,
            navigator = navigation,
            model = hiltViewModel<GmailAutoImportViewModel, GmailAutoImportViewModel.Factory>(
                creationCallback = { factory -> factory.create(gmail) },
            ),
            modifier = Modifier,
        )
    }
}

@Composable
private fun GmailAutoImportScreen(
    isWaiting: Boolean,
    importEvents: GmailImportEvents,
    navigator: GmailImportNavigator,
    model: GmailAutoImportViewModel,
    modifier: Modifier = Modifier,
) {
    // Keyed on importEvents and navigator, so the handler keeps the same identity across
    // recompositions and is rebuilt only when either of them changes.
    val handler: (GmailAutoImportResult) -> Unit = remember(importEvents, navigator) {
        { event ->
            handleGmailAutoImportResult(
                importEvents = importEvents,
                navigator = navigator,
                event = event,
            )
        }
    }

    // Hands the channel and handler to EventConsumer, with RESUMED given as the lifecycle state
    // for consuming results.
    EventConsumer(model, model.events, Lifecycle.State.RESUMED, handler)
    GmailAutoImportScreen(isWaiting = isWaiting, modifier = modifier)
}

private fun handleGmailAutoImportResult(
    importEvents: GmailImportEvents,
    navigator: GmailImportNavigator,
    event: GmailAutoImportResult,
) {
    when (event) {
        is GmailAutoImportResult.Success -> navigator.legacyNavigation.goToOrdersPicker(event.orders)
        is GmailAutoImportResult.Error -> importEvents.onImportFailed(event.exception)
        is GmailAutoImportResult.NoOrdersFound -> importEvents.onDismissRequested()
    }
}

@Composable
private fun GmailAutoImportScreen(isWaiting: Boolean, modifier: Modifier = Modifier) {
    // The indicator animates only when isWaiting is false; for example, isWaiting = true gives
    // playing = false.
    EmailImportPreloader(
        text = stringResource(R.string.auto_tracking_wait_label_shops),
        modifier = modifier,
        playing = !isWaiting,
    )
}
