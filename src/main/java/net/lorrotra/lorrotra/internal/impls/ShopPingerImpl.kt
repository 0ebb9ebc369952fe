package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import android.webkit.WebView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import net.lorrotra.core._import.ping.ShopPinger
import net.lorrotra.lorrotra.internal.logIfDebug
import utils.web.SetupWebViewWithDefaults

@Singleton
class ShopPingerImpl @Inject constructor(@ApplicationContext private val context: Context): ShopPinger {
    override suspend fun ping(
        shopId: Long,
        userAgent: String,
        url: String,
    ) = withContext(Dispatchers.Main) {
        logIfDebug(TAG, "[Start] shopId: $shopId, url: $url")
        // Each ping hears only its own page. The channel holds at most one pending event and drops
        // older ones, so trySend never fails for lack of space.
        val progressChangeEvents = Channel<Unit>(capacity = 0, BufferOverflow.DROP_OLDEST)
        val webView = WebView(context)
        setupWebViewWithDefaults(shopId, progressChangeEvents).execute(webView)
        webView.settings.userAgentString = userAgent
        webView.loadUrl(url)

        // The page counts as settled once 10 seconds pass with no progress event. Only then is the
        // WebView cleared and destroyed.
        progressChangeEvents.receiveAsFlow()
            .debounce(10.seconds)
            .first()
        // Loading a blank page stops the shop page before the view is destroyed.
        webView.loadUrl("about:blank")
        webView.destroy()
        logIfDebug(TAG, "[Finish] shopId: $shopId, url: $url")
    }

    private fun setupWebViewWithDefaults(shopId: Long, progressChangeEvents: Channel<Unit>) = SetupWebViewWithDefaults(onError = { message ->
        logIfDebug(TAG, message)
    }, onConsoleMessage = { message ->
        logIfDebug(TAG, "$message (console message)")
    }, onPageProgressChanged = { progress ->
        progressChangeEvents.trySend(Unit)
        if (progress.toInt() == 100) {
            logIfDebug(TAG, "[Page Loaded] shopId: $shopId")
        }
    })

    companion object {
        const val TAG = "ShopPinger"
    }
}
