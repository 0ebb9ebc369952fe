/*
 * Creates a WebView and wires error logging and a load-progress hook through SetupWebView. It then
 * sets the user agent and the JavaScript interface and starts loading the page. The caller
 * receives the WebView and owns it from then on.
 */
package ua.com.selmelio.bg.js.running

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.webkit.WebView
import ua.com.selmelio.bg.js.running.internal.SetupWebView

/**
 * Runs a script in a page loaded in a WebView that is never shown. The script reports back through
 * the JavaScript interface of [Params.callback]. Call it on the main thread.
 */
class JsRunner {

    @SuppressLint("JavascriptInterface")
    fun run(context: Context, params: Params): WebView {
        val webView = WebView(context)
        // The hook is installed before loading starts, and every progress callback that reports
        // 100 runs the script again.
        SetupWebView(
            onError = { Log.e(SetupWebView.TAG, "error: $it") },
            onConsoleMessage = {},
            // The script runs once the page is fully loaded.
            onPageProgressChanged = { progress ->
                if (progress == 100) webView.evaluateJavascript(params.jsCode, null)
            },
        ).execute(webView)
        // The user agent and the interface are set before loadUrl, so the page load sees both.
        webView.settings.userAgentString = params.userAgent
        webView.addJavascriptInterface(params.callback.jsInterface, params.callback.name)
        webView.loadUrl(params.loadUrl)
        return webView
    }

    data class Params(
        val jsCode: String,
        val loadUrl: String,
        val userAgent: String,
        val callback: Callback,
    )

    /**
     * The page's script calls [jsInterface] under the global name [name].
     */
    data class Callback(
        val name: String,
        val jsInterface: Any,
    )
}
