/*
 * Clears every stored cookie, both persistent and session, and then flushes the change to storage.
 */
package utils.web

import android.webkit.CookieManager

object WebUtils {

    @Suppress("Deprecation")
    fun removeAllCookies() {
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            removeSessionCookies(null)
            flush()
        }
    }
}
