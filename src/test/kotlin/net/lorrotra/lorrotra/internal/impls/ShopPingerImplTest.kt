/*
 * Runs two overlapping shop pings on the main looper and checks that both finish. The WebView
 * shadow reports full progress for each http page load. Virtual time is advanced by hand, so the
 * test never waits in real time.
 */
package net.lorrotra.lorrotra.internal.impls

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * A plain Application runs instead of the app's own, and PageWebView replaces the WebView shadow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShopPingerImplTest.PageWebView::class])
class ShopPingerImplTest {

    /** A WebView whose shop page reports that it loaded, as ShopWebView's does. */
    @Implements(WebView::class)
    class PageWebView : ShadowWebView() {
        @RealObject
        private lateinit var webView: WebView

        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            // The call is posted rather than made at once, so progress 100 arrives on a later
            // looper turn after loadUrl returns. Urls not starting with http, and WebViews without
            // a chrome client, get no call.
            if (url.startsWith("http")) Handler(Looper.getMainLooper()).post { webView.webChromeClient?.onProgressChanged(webView, 100) }
        }
    }

    /** A ping that starts while another waits for its page to settle hears its own page and ends too. */
    @Test
    fun overlappingPingsBothEnd() {
        val pinger = ShopPingerImpl(RuntimeEnvironment.getApplication())
        val ended = mutableListOf<Long>()
        val looper = shadowOf(Looper.getMainLooper())
        fun ping(shopId: Long) = CoroutineScope(Dispatchers.Main).launch {
            pinger.ping(shopId, "agent", "https://shop$shopId.example/orders")
            ended += shopId
        }

        ping(1)
        // Ping 1 gets 5 s of virtual time before ping 2 starts, then both get 30 s more.
        looper.idleFor(Duration.ofSeconds(5))
        ping(2)
        looper.idleFor(Duration.ofSeconds(30))

        // Both coroutines append on the main thread, so ended needs no locking.
        assertTrue(ended.containsAll(listOf(1L, 2L)))
    }
}
