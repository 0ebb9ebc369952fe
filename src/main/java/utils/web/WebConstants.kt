/*
 * Holds fixed web strings: a desktop Safari user agent, the blank-page URL, and a mobile Chrome
 * user agent. The Chrome agent is built at load time from the device's Android release, so it is a
 * val and not a const.
 */
package utils.web

import android.os.Build

object WebConstants {
    const val BROWSER_USER_AGENT: String =
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/14.1.1 Safari/605.1.15"

    const val ABOUT_BLANK: String = "about:blank"

    // User agent of mobile Chrome on the device's Android release
    val CHROME_USER_AGENT: String = "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; Android SDK built for x86) "
            .plus("AppleWebKit/537.36 (KHTML, like Gecko) ")
            .plus("Chrome/94.0.4606.85 Mobile Safari/537.36")

}
