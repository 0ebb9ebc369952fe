/*
 * Registers and renders the Gmail message detail destination. The route carries the message
 * content, which the assisted factory turns into a view model. A stateful layer collects the body
 * and alert flows and sends loaded track-number events to legacy navigation. A stateless layer
 * draws a WebView or a progress indicator, plus an alert dialog. Copied clipboard text starts a
 * track-number lookup on the IO dispatcher, and dismissing the dialog clears the alert flow.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.detail

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.evviren.compose.commons.EventConsumer
import com.evviren.compose.commons.values.TextValue
import com.evviren.compose.commons.values.stringValue
import com.evviren.gmail.message.GmailMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.composecommons.elements.AppFullScreenProgressIndicator
import net.lorrotra.lorrotra.composecommons.elements.alert.dialog.AppAlertDialog
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbarProgressIndicatorState
import net.lorrotra.lorrotra.composecommons.utils.TextOfPrimaryClipChangedObserver
import net.lorrotra.lorrotra.gmail.import_.GmailImportMarker
import net.lorrotra.lorrotra.gmail.import_.GmailImportNavigator
import net.lorrotra.lorrotra.gmail.import_.GmailMessageDetailScreenProps
import net.lorrotra.lorrotra.gmail.import_.InfoOfCopiedTrackNumberLoaded
import net.lorrotra.lorrotra.gmail.import_.loadTrackNumberInfo
import utils.web.SetupWebViewWithDefaults

fun NavGraphBuilder.gmailMessageDetail(
    navigation: GmailImportNavigator,
) {
    // The destination is typed by GmailMessage.Content itself, so toRoute rebuilds the content
    // that was navigated with.
    composable<GmailMessage.Content> { entry ->
        GmailMessageDetailScreen(entry.toRoute<GmailMessage.Content>(), navigation)
    }
}

@Composable
private fun GmailMessageDetailScreen(
    route: GmailMessage.Content,
    imports: GmailImportNavigator,
) {
    GmailMessageDetailScreen(
        hiltViewModel<GmailMessageDetailViewModel, GmailMessageDetailViewModel.Factory>(
            creationCallback = { factory -> factory.create(route) },
        ),
        imports = imports,
    )
}

@Composable
private fun GmailMessageDetailScreen(
    model: GmailMessageDetailViewModel,
    imports: GmailImportNavigator,
) {
    val body by model.state.collectAsState()
    val alert by model.alert.collectAsState()

    // Each loaded track-number result picks a legacy destination by its kind: not yet tracked
    // opens the put-parcel screen, a defined courier opens a preview popup, and tracked opens that
    // parcel's details.
    EventConsumer(model, model.events, Lifecycle.State.RESUMED) { event ->
        when (event) {
            is InfoOfCopiedTrackNumberLoaded -> when (val info = event.info) {
                is TrackNumberInfo.NotTrackedYet -> imports.legacyNavigation.goToPutParcel(info)
                is TrackNumberInfo.CourierDefined ->
                    imports.legacyNavigation.showCourierPreviewPopup(info)

                is TrackNumberInfo.Tracked -> imports.legacyNavigation.goToParcelDetails(info.parcelId)
            }
        }
    }

    GmailMessageDetailScreen(body, alert, model)
}

@Composable
private fun GmailMessageDetailScreen(
    body: GmailMessageDetailScreenProps?,
    alert: TextValue?,
    marker: GmailImportMarker,
) {
    // Starts indeterminate, survives recreation, and is overwritten by the WebView's progress
    // callback.
    val state = rememberSaveable {
        mutableStateOf<AppToolbarProgressIndicatorState>(AppToolbarProgressIndicatorState.Indeterminate)
    }

    // Every clipboard change forwards the copied text, so copying a track number from the message
    // starts a lookup.
    TextOfPrimaryClipChangedObserver { copiedText -> marker.copyText(copiedText) }

    // In inspection mode, such as previews, neither the content nor the dialog is drawn.
    if (!LocalInspectionMode.current) {
        if (body == null) {
            AppFullScreenProgressIndicator()
        } else {
            WebView(body) { state.value = it }
        }

        if (alert != null) {
            AppAlertDialog(
                text = alert.stringValue(),
                confirmButtonText = stringResource(android.R.string.ok),
                onDismiss = marker::dismissAlert,
            )
        }
    }
}

@Composable
private fun WebView(
    body: GmailMessageDetailScreenProps,
    onProgressChanged: (AppToolbarProgressIndicatorState) -> Unit,
) {
    AndroidView(
        factory = { context ->
            val view = WebView(context)
            SetupWebViewWithDefaults(
                {},
                {},
                { progress -> onProgressChanged(AppToolbarProgressIndicatorState.progressOrGone(progress)) },
                supportMultipleWindows = false,
            ).execute(view)
            view
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            webView.loadDataWithBaseURL(null, body.data, body.mimeType, "UTF-8", null)
        },
    )
}

// The screen always passes its view model as the marker.
private fun GmailImportMarker.dismissAlert() {
    (this as GmailMessageDetailViewModel).alert.value = null
}

private fun GmailImportMarker.copyText(text: String) {
    val model = this as GmailMessageDetailViewModel
    // The lookup runs in the model's scope off the main thread, so clearing the model cancels it.
    model.viewModelScope.launch(Dispatchers.IO) {
        model.loadTrackNumberInfo(text)
    }
}
