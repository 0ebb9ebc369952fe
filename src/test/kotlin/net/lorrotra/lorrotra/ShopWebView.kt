/*
 * Shadows WebView so that app screens which embed shop pages can run. loadUrl fetches pages over
 * HTTP from the test server and keeps cookies in the platform CookieManager. evaluateJavascript
 * answers an import script by reading order rows from the fetched page. The two meet through the
 * url and page fields, so a script is answered from whichever page loaded last, and the load must
 * come first. signIn goes through the same request path, so the session cookie it stores is the
 * one that later page loads send.
 */
package net.lorrotra.lorrotra

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import stubs.server.ApiServer

/**
 * The page engine of a WebView, which Robolectric leaves out. A page the app loads is fetched from
 * the server stand-in with the WebView's cookies and user agent, and the chrome client hears that it
 * loaded. A shop import script that the app runs in the page posts to its "pkgeHandler" interface
 * what the scripts of stubs/server/scripts post: "started", then "auth" on a sign-in page, or a
 * "progress" for each order row and "finished" with the orders that the app's config lines before the script ask
 * for (only those order numbers, only new ones: not delivered and not among the ignored track numbers).
 */
@Implements(WebView::class)
class ShopWebView : ShadowWebView() {

    /**
     * The WebView that this shadow acts for, injected by Robolectric; its settings give the user
     * agent and its chrome client hears progress.
     */
    @RealObject
    private lateinit var webView: WebView

    /**
     * The address and body of the last page fetched over HTTP. Both stay empty until a fetch, so a
     * script run before any load finds no rows and reports zero orders.
     */
    private var url = ""
    private var page = ""

    @Implementation
    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // Loads that are not HTTP, such as about:blank or data URLs, keep the previous page.
        if (!url.startsWith("http")) return
        this.url = url
        // Fetched synchronously on the calling thread, so the page is ready before any script
        // runs.
        page = request(url, webView.settings.userAgentString)
        // As a page loads, its progress climbs to 100.
        listOf(10, 100).forEach { Handler(Looper.getMainLooper()).post { webView.webChromeClient?.onProgressChanged(webView, it) } }
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        // Only a WebView that the app gave a pkgeHandler interface answers; any other script
        // reaches only the base shadow.
        val handler = getJavascriptInterface("pkgeHandler")
        if (handler != null && "pkgeHandler" in script) runImportScript(handler, script)
    }

    private fun runImportScript(handler: Any, script: String) {
        // Found by reflection because the handler's type is known only at run time; making it
        // accessible lets it be called even when it is not public.
        val sendMessage = handler.javaClass.getDeclaredMethod("sendMessage", String::class.java).apply { isAccessible = true }
        fun send(message: JSONObject) { sendMessage.invoke(handler, message.toString()) }
        send(JSONObject().put("step", "started"))
        // A page with a login form ends the run after the auth step, with no rows read.
        if ("""<form class="login"""" in page) return send(JSONObject().put("step", "auth"))
        // The config lines that the app writes before the script: window['pkgeName']=value;
        fun config(name: String) = "window['pkge$name']=".let { key ->
            script.indexOf(key).takeIf { it >= 0 }?.let { JSONTokener(script.substring(it + key.length)).nextValue() }
        }
        // A missing array gives an empty list, and for the order numbers that means no filter.
        fun strings(name: String) = (config(name) as JSONArray?)?.let { list -> List(list.length()) { list.getString(it) } }.orEmpty()
        val ignored = strings("IgnoredTrackNumbers")
        val wanted = strings("OrdersNumbers")
        // Anything other than a literal true, including a missing key, turns the new-only filter
        // off.
        val onlyNew = config("OnlyNew") == true
        // Each match is one order row of a table or a list. Its data attributes hold the number,
        // track and status, and the fourth group holds its markup up to the first closing tr or
        // li. Because . does not match newlines, a row must sit on one line.
        val rows = Regex("""data-order="([^"]*)" data-track="([^"]*)" data-status="([^"]*)">(.*?)</(?:tr|li)>""").findAll(page).toList()
        val orders = JSONArray()
        // Counts only the new rows that are kept, so rows dropped by the order-number filter never
        // add to it.
        var fresh = 0
        rows.forEachIndexed { i, row ->
            val (number, track, status, cells) = row.destructured
            // Takes the first capture in the row and unescapes four HTML entities. &amp; goes
            // last, so &amp;lt; becomes &lt; and not <. A row without the cell fails the test.
            fun cell(pattern: String) = Regex(pattern).find(cells)!!.groupValues[1]
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&")
            // A row is new unless its track number is ignored or its status is Delivered.
            val isNew = track !in ignored && status != "Delivered"
            // Example: with OrdersNumbers [A] and OnlyNew true, a delivered row A is skipped, and
            // an undelivered row B is skipped because it is not wanted.
            if ((wanted.isEmpty() || number in wanted) && (!onlyNew || isNew)) {
                if (isNew) fresh++
                orders.put(
                    JSONObject().put("orderNumber", number).put("trackNumber", track).put("status", status)
                        .put("title", cell("""class="(?:title|name)">([^<]*)<"""))
                        .put("image", URL(URL(url), cell("""<img src="([^"]*)"""")).toString())
                        .put("price", cell("""class="(?:price|cost)">([^<]*)<""")).put("url", cell("""<a href="([^"]*)""""))
                )
            }
            // Progress is sent for every row, kept or not. With three rows of which one is kept
            // and new, processed goes 1, 2, 3 while total stays 3 and new rises to 1.
            send(JSONObject().put("step", "progress").put("total", rows.size).put("processed", i + 1).put("new", fresh))
        }
        send(JSONObject().put("step", "finished").put("new", fresh).put("orders", orders))
    }

    companion object {
        /** The user signs in to a shop of the server stand-in, whose session the WebViews share through their cookies. */
        fun signIn(server: ApiServer, shopId: Long) {
            // Posts the sign-in form with an empty user agent, and the response's cookies are
            // stored in CookieManager for request to send on later loads.
            request("${server.baseUrl().trimEnd('/')}/shop/$shopId/login", "", "email=anna%40example.com")
        }

        private fun request(url: String, userAgent: String, form: String? = null): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Redirects are not followed, so a redirect's own cookies get stored and its Location
            // is returned instead of a body.
            connection.instanceFollowRedirects = false
            // Sends the cookies that CookieManager holds for this address, if there are any.
            CookieManager.getInstance().getCookie(url)?.let { connection.setRequestProperty("Cookie", it) }
            connection.setRequestProperty("User-Agent", userAgent)
            if (form != null) {
                // Setting doOutput makes the request a POST with the form as its body.
                connection.doOutput = true
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            // Reading the headers sends the request; every Set-Cookie header, matched in any
            // letter case, is stored for the address.
            connection.headerFields.filterKeys { "Set-Cookie".equals(it, ignoreCase = true) }.values.flatten()
                .forEach { CookieManager.getInstance().setCookie(url, it) }
            // A response with a Location header returns that address instead of a body; otherwise
            // the body is returned as text in the default charset.
            return connection.getHeaderField("Location") ?: connection.inputStream.use { String(it.readBytes()) }
        }
    }
}

/**
 * Picks the orders in transit of the stand-in shop Pinewood Market: the user, signed in to the shop on an earlier
 * visit, opens its page from the import options, and picks those orders in the orders picker by their filter, all
 * or only the one titled [order].
 */
fun AppDriver.pickOrdersOfPinewoodMarket(server: ApiServer, order: String = "Select all") {
    // Signs in before the shop page opens, so the page loads with the session and lists orders
    // instead of the login form.
    ShopWebView.signIn(server, 1)
    click("Add parcel")
    // Waits for shop 1 to appear among the import options before tapping it.
    follow("Pinewood Market")
    click("Pinewood Market")
    // A product title from the shop's orders shows that the import ran and the picker is open.
    follow("Bamboo desk organizer")
    // Taps the filters in order: all three orders, then the two in transit, then either Select all
    // or one order's title.
    listOf("All (3)", "In transit (2)", order).forEach { click(it) }
}
