/*
 * Strips the "wv" token, with or without a leading space, from a WebView user agent string.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.webkit.WebSettings

const val ABOUT_BLANK = "about:blank"

fun WebSettings.hideWebViewFromUserAgent() {
  userAgentString = userAgentString.replace("; wv", "").replace(";wv", "")
}
