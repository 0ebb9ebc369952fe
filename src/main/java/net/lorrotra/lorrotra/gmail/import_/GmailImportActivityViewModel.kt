/*
 * Holds screen state for the import activity. sourceState carries the import source and starts
 * unauthorized. A null dialogState means no dialog. events is an unbounded channel, and messages
 * keeps only the newest text. Navigation callbacks drive the dialog: onRetry opens LogOutAlert,
 * onNext closes it and emits LogOutConfirmed, and onSkip or onDone only close it.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.lifecycle.ViewModel
import com.evviren.compose.commons.values.TextValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import net.lorrotra.core._import.GmailImportSource

@HiltViewModel(assistedFactory = GmailImportActivityViewModel.Factory::class)
internal class GmailImportActivityViewModel @AssistedInject constructor(
    @Assisted gmail: GmailImportSource,
) : ViewModel(), GmailImportNavigationCallbacks {

    val sourceState = MutableStateFlow(ImportProps(gmail = gmail, isAuthorized = false))
    val dialogState = MutableStateFlow<GmailImportDialogState?>(null)
    val events = Channel<GmailImportEvent>(Channel.UNLIMITED)
    val messages = Channel<TextValue>(1, BufferOverflow.DROP_OLDEST)

    @AssistedFactory
    interface Factory {

        // Supplies the import source at creation time, since it cannot come from the Hilt graph.
        fun create(gmail: GmailImportSource): GmailImportActivityViewModel
    }

    override fun onBack() {
        events.trySend(GmailImportEvent.UpClicked)
    }

    override fun onRetry() {
        dialogState.value = GmailImportDialogState.LogOutAlert
    }

    override fun onNext() {
        dialogState.value = null
        events.trySend(GmailImportEvent.LogOutConfirmed)
    }

    override fun onSkip() {
        dialogState.value = null
    }

    override fun onDone() {
        dialogState.value = null
    }
}
