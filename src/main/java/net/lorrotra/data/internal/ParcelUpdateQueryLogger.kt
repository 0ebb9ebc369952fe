/*
 * Appends one line per parcel update request to ParcelUpdateQueryLogsRepository. Each line holds
 * the time, method and URL, followed either by the response code and the start of the body or by
 * FAILED and the IOException message.
 */
package net.lorrotra.data.internal

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import net.lorrotra.core.ParcelUpdateQueryLogsRepository
import okhttp3.Interceptor
import okhttp3.Response
import org.joda.time.DateTime

/**
 * Keeps a trace of the parcel update queries (`/parcels/update/`) in
 * ParcelUpdateQueryLogsRepository, so a failed update of a parcel can be reported with what the
 * server answered. Other requests pass untouched.
 */
class ParcelUpdateQueryLogger @Inject constructor(
    private val parcelUpdateQueryLogsRepository: ParcelUpdateQueryLogsRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests whose path does not contain UPDATE_PATH go on without a log line.
        if (!request.url.encodedPath.contains(UPDATE_PATH)) {
            return chain.proceed(request)
        }
        val query = "${DateTime.now()} ${request.method} ${request.url}"
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            append("$query FAILED ${e.message}\n")
            throw e
        }
        // peekBody copies at most MAX_BODY_BYTES (1000) bytes without consuming the body, so the
        // returned response stays readable in full.
        append("$query <-- ${response.code} ${response.peekBody(MAX_BODY_BYTES).string()}\n")
        return response
    }

    /**
     * runBlocking holds the calling network thread until the line is appended.
     */
    private fun append(line: String) = runBlocking { parcelUpdateQueryLogsRepository.append(line) }

    private companion object {
        const val UPDATE_PATH = "/parcels/update/"
        const val MAX_BODY_BYTES = 1000L
    }
}
