/*
 * Clears all persistent and session cookies without callbacks, then flushes the change to storage.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.webkit.CookieManager

object WebUtils {

  fun removeAllCookies() {
    with(CookieManager.getInstance()) {
      removeAllCookies(null)
      removeSessionCookies(null)
      flush()
    }
  }
}
