/*
 * Configures a given WebView to run pages with scripts, storage, geolocation and popups enabled.
 * It installs clients that pass load errors, console output and loading progress to the callbacks
 * given to the constructor. Events raised before execute runs are not forwarded, so it should be
 * called before content loads.
 */
package ua.com.selmelio.bg.js.running.internal

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SetupWebView(
    private val onError: (String) -> Unit,
    private val onConsoleMessage: (String) -> Unit,
    private val onPageProgressChanged: (Int) -> Unit,
) {

    fun execute(webView:WebView) {
        with(webView) {
            with(settings) {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                databaseEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setGeolocationEnabled(true)
                setSupportMultipleWindows(true)
            }
            webChromeClient = WebChromeClientImpl()
            webViewClient = WebViewClientImpl()
        }
    }

    private inner class WebViewClientImpl : WebViewClient() {

        override fun onReceivedError(
            view: WebView, request: WebResourceRequest, error: WebResourceError
        ) {
            // A null description becomes an empty message, so onError is always given a string.
            onError(error.description?.toString() ?: "")
        }

        // Only https navigations stay inside the WebView
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            request.url.scheme != "https"
    }

    private inner class WebChromeClientImpl : WebChromeClient() {

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Null messages are dropped. Others are formatted with their line and source, logged
            // at error level and then forwarded.
            consoleMessage?.let {
                "${it.message()} -- From line ${it.lineNumber()} of ${it.sourceId()}".let {
                    Log.e(TAG, it)
                    onConsoleMessage(it)
                }
            }
            // Returning true marks the message as handled, so the WebView does not log it again.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            onPageProgressChanged(newProgress)
        }
    }

    companion object{
        const val TAG = "SetupWebView"
    }
}
