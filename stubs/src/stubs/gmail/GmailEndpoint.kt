/* Stand-in for the Gmail API endpoint (gmail.googleapis.com), which cannot be reached here: it serves the messages of the data file gmail/messages.json on this machine. */
package stubs.gmail

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/**
 * A message's date is its `internalDate`, or `hoursAgo` hours before the endpoint's start.
 * Answers users.messages.list (newest first, filtered by the query, paged) and users.messages.get
 * (each message as a multipart/alternative payload of its text and html) for the user "me". Point
 * the Gmail client's root URL at [rootUrl].
 */
class GmailEndpoint(dataResource: String = "gmail/messages.json") {
    private val messages: List<JSONObject> = JSONArray(
        GmailEndpoint::class.java.classLoader!!.getResourceAsStream(dataResource)!!.reader().readText()
    ).let { array -> List(array.length()) { array.getJSONObject(it) } }
        .onEach { if (it.has("hoursAgo")) it.put("internalDate", System.currentTimeMillis() - it.getLong("hoursAgo") * 3_600_000) }
        .sortedByDescending { it.getLong("internalDate") }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/gmail/v1/users/me/messages") { exchange -> try { answer(exchange) } finally { exchange.close() } }
    }

    val rootUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val id = exchange.requestURI.path.removePrefix("/gmail/v1/users/me/messages").trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = if (id.isEmpty()) list(query) else messages.firstOrNull { it.getString("id") == id }?.let(::message)
        val bytes = (body ?: JSONObject().put("error", JSONObject().put("code", 404).put("message", "Not Found")))
            .toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(if (body != null) 200 else 404, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun list(query: Map<String, String>): JSONObject {
        val matching = messages.filter(matcher(query["q"].orEmpty()))
        val start = query["pageToken"]?.toInt() ?: 0
        val end = minOf(matching.size, start + (query["maxResults"]?.toInt() ?: 100))
        return JSONObject()
            .put("messages", JSONArray(matching.subList(start, end).map {
                // The thread id is the message's own id here, so no two messages share a thread as
                // they can in Gmail.
                JSONObject().put("id", it.getString("id")).put("threadId", it.getString("id"))
            }))
            .put("resultSizeEstimate", matching.size)
            .apply { if (end < matching.size) put("nextPageToken", end.toString()) }
    }

    /**
     * The part of Gmail's search syntax that the app's searches use: words (each must be found),
     * `subject:word` or `subject:(a OR b)` (one of them in the subject) and `newer_than:<n>d`.
     */
    private fun matcher(q: String): (JSONObject) -> Boolean {
        val terms = Regex("""(\w+):\(([^)]*)\)|(\w+):(\S+)|(\S+)""").findAll(q).map { it.groupValues }.toList()
        return { message ->
            terms.all { t ->
                val field = t[1].ifEmpty { t[3] }
                val words = (t[2].ifEmpty { t[4] }.ifEmpty { t[5] }).split(Regex("\\s+OR\\s+"))
                when (field) {
                    "newer_than" -> message.getLong("internalDate") >= System.currentTimeMillis() -
                        words[0].trimEnd('d').toLong() * 86_400_000
                    "subject" -> words.any { message.optString("subject").contains(it, ignoreCase = true) }
                    else -> listOf("subject", "from", "text", "html").any { message.optString(it).contains(words[0], ignoreCase = true) }
                }
            }
        }
    }

    private fun message(message: JSONObject): JSONObject {
        fun part(id: String, mimeType: String, content: String) = JSONObject()
            .put("partId", id).put("mimeType", mimeType).put("filename", "")
            .put("body", JSONObject().put("size", content.length)
                .put("data", Base64.getUrlEncoder().encodeToString(content.toByteArray())))
        // The format parameter is ignored, so every get answers the full payload, and only the
        // Subject and From headers appear, where Gmail sends all of the message's headers.
        return JSONObject()
            .put("id", message.getString("id"))
            .put("threadId", message.getString("id"))
            .put("snippet", message.getString("snippet"))
            .put("internalDate", message.getLong("internalDate").toString())
            .put("payload", JSONObject()
                .put("partId", "").put("mimeType", "multipart/alternative").put("filename", "")
                .put("headers", JSONArray()
                    .put(JSONObject().put("name", "Subject").put("value", message.getString("subject")))
                    .put(JSONObject().put("name", "From").put("value", message.getString("from"))))
                .put("body", JSONObject().put("size", 0))
                .put("parts", JSONArray().apply {
                    message.optString("text").takeIf { it.isNotEmpty() }?.let { put(part("0", "text/plain", it)) }
                    message.optString("html").takeIf { it.isNotEmpty() }?.let { put(part("1", "text/html", it)) }
                }))
    }
}
