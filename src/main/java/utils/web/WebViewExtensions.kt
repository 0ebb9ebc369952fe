package utils.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

/**
 * Access goes through helpers, so the getter still works where the WebView cannot report its
 * client.
 */
var WebView.webChromeClientCompat: WebChromeClient?
    get() = requireWebChromeClient(this)
    set(value) {
        setWebChromeClientSafety(this, value)
    }

/**
 * Returns [WebView]'s [WebChromeClient]. If [WebViewFeature.GET_WEB_CHROME_CLIENT] is not supported, we
 * return null unless client was set with [setWebChromeClientSafety].
 */
private fun requireWebChromeClient(webView: WebView): WebChromeClient? {
    return if (isWebChromeClientRetrievable()) {
        WebViewCompat.getWebChromeClient(webView)
    } else {
        webChromeClientFromTags(webView)
    }
}

/**
 * Returns the result of whether [WebViewFeature.GET_WEB_CHROME_CLIENT] is supported.
 */
private fun isWebChromeClientRetrievable(): Boolean {
    return WebViewFeature.isFeatureSupported(WebViewFeature.GET_WEB_CHROME_CLIENT)
}

private fun webChromeClientFromTags(webView: WebView): WebChromeClient? {
    // Null when no client was set through webChromeClientCompat.
    return webView.getTag(R.id.web_chrome_client) as WebChromeClient?
}

/**
 * Safely sets [WebChromeClient] to [webView] based on feature support.
 */
private fun setWebChromeClientSafety(webView: WebView, webChromeClient: WebChromeClient?) {
    // The client is always set on the WebView; the tag only records it for reading back.
    webView.setWebChromeClient(webChromeClient)
    // if GET_WEB_CHROME_CLIENT is not supported, store the WebChromeClient as a view tag
    if (!isWebChromeClientRetrievable()) {
        // Written under the same condition the getter uses to read it, so both sides stay in step.
        webView.setTag(R.id.web_chrome_client, webChromeClient)
    }
}
