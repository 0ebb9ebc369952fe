/*
 * Checks the WebView binding helpers with a BaseWebChromeClient set through webChromeClientCompat.
 * A progress callback is expected to hear every value, and the script given to setJsForEveryPage
 * is expected to run only once a page reaches 100. doLoadUrl is expected to load the URL and call
 * its lambda.
 */
package utils.web

import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.web.internal.binding.OnProgressChanged
import utils.web.internal.binding.doLoadUrl
import utils.web.internal.binding.setJsForEveryPage
import utils.web.internal.binding.setOnProgressChangedCallback

@RunWith(RobolectricTestRunner::class)
class WebViewBindingTest {

    @Test
    fun boundWebViewLoadsTheUrlReportsProgressAndRunsTheScriptInEveryLoadedPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity)
        activity.setContentView(webView)
        val client = BaseWebChromeClient(activity)
        webView.webChromeClientCompat = client
        val seen = mutableListOf<Int>()
        webView.setOnProgressChangedCallback(object : OnProgressChanged {
            override fun onProgressChanged(progress: Int) {
                seen += progress
            }
        })
        webView.setJsForEveryPage("collectOrders()")
        var cleared = false

        webView.doLoadUrl(LoadUrl("https://shop.example/orders")) { cleared = true }
        assertEquals("https://shop.example/orders", shadowOf(webView).lastLoadedUrl)
        assertEquals(true, cleared)
        client.onProgressChanged(webView, 40)
        // The main looper is idled after each progress call, so work posted to the main thread has
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(webView).lastEvaluatedJavascript)
        client.onProgressChanged(webView, 100)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(40, 100), seen)
        // Setting the callback and the script is expected to leave the earlier client in place.
        assertEquals(client, webView.webChromeClientCompat)
        assertEquals("collectOrders()", shadowOf(webView).lastEvaluatedJavascript)
    }
}
