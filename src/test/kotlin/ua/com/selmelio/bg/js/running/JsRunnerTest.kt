/*
 * Checks that JsRunner.run gives a WebView that loads the given URL with the given user agent and
 * named JavaScript interface, and that runs the script only once progress reaches 100. The test
 * drives progress by calling the shadow's chrome client directly.
 */
package ua.com.selmelio.bg.js.running

import android.webkit.JavascriptInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JsRunnerTest {

    class Handler {
        @JavascriptInterface
        fun sendMessage(json: String) = Unit
    }

    @Test
    fun thePageIsLoadedUnseenAndTheScriptRunsOnceItIsLoaded() {
        val handler = Handler()
        val webView = JsRunner().run(
            RuntimeEnvironment.getApplication(),
            JsRunner.Params("parse()", "https://shop.example/orders", "Agent/1.0", JsRunner.Callback("pkgeHandler", handler)),
        )
        val shadow = shadowOf(webView)
        assertEquals("https://shop.example/orders", shadow.lastLoadedUrl)
        assertEquals("Agent/1.0", webView.settings.userAgentString)
        assertEquals(handler, shadow.getJavascriptInterface("pkgeHandler"))

        // At 70 the page is still loading, so nothing may have been evaluated yet.
        shadow.webChromeClient!!.onProgressChanged(webView, 70)
        assertEquals(null, shadow.lastEvaluatedJavascript)
        shadow.webChromeClient!!.onProgressChanged(webView, 100)
        assertEquals("parse()", shadow.lastEvaluatedJavascript)
    }
}
