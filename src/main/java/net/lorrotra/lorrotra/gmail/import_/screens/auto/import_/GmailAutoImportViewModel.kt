/*
 * Starts a Gmail order import as soon as the view model is created, using a Gmail source supplied
 * at creation through the assisted factory. Results reach the screen through the events channel.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.auto.import_

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.gmail.GmailAutoImportResult
import net.lorrotra.core._import.gmail.ImportOrdersFromGmailUseCase
import net.lorrotra.lorrotra.gmail.import_.autoImportOrders

class GmailAutoImportViewModel @AssistedInject constructor(
    @Assisted gmail: GmailImportSource,
    val importOrdersFromGmail: ImportOrdersFromGmailUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(gmail: GmailImportSource): GmailAutoImportViewModel
    }

    /**
     * Unlimited capacity means a send never suspends, so a result waits in the buffer until the
     * screen collects it.
     */
    internal val events: Channel<GmailAutoImportResult> = Channel(Channel.UNLIMITED)

    init {
        // Runs the import once and hands its result to the screen.
        viewModelScope.launch(Dispatchers.IO) {
            autoImportOrders(gmail)
        }
    }
}
