/*
 * Splits each prepared parcel update into a web view part and a server part and queues each part
 * on its own unbounded channel. It also holds a flag, false at start, that callers set while web
 * view parcels are importing. Others can watch that flag as a StateFlow.
 */
package net.lorrotra.core.parcel.udates

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.lorrotra.core.parcel.udates.entities.ParcelsToUpdate
import net.lorrotra.core.parcel.udates.entities.ServerParcelsToUpdate
import net.lorrotra.core.parcel.udates.entities.WebViewParcelsToUpdate

@Singleton
class ParcelsToUpdateBuffer @Inject constructor() {
    private val webViewParcelsToUpdate = Channel<WebViewParcelsToUpdate>(Channel.UNLIMITED)
    private val serverParcelsToUpdate = Channel<ServerParcelsToUpdate>(Channel.UNLIMITED)
    private val _webViewParcelsImporting = MutableStateFlow(false)
    val webViewParcelsImporting: StateFlow<Boolean> = _webViewParcelsImporting

    /**
     * Both parts are always queued, web view first. With unbounded channels, trySend fails only if
     * a channel is closed.
     */
    fun send(parcelsToUpdate: ParcelsToUpdate) {
        webViewParcelsToUpdate.trySend(parcelsToUpdate.webViewParcelsToUpdate)
        serverParcelsToUpdate.trySend(parcelsToUpdate.serverParcelsToUpdate)
    }

    /**
     * This returns the same channel each time, so several receivers would split its items rather
     * than each get all of them.
     */
    fun webViewParcelsToUpdate(): ReceiveChannel<WebViewParcelsToUpdate> =
        webViewParcelsToUpdate

    fun serverParcelsToUpdate(): ReceiveChannel<ServerParcelsToUpdate> =
        serverParcelsToUpdate

    fun setWebViewParcelsImporting(updating: Boolean) {
        _webViewParcelsImporting.value = updating
    }
}
