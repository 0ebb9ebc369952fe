/*
 * Rebuilds every outgoing request with extra headers before handing it down the chain. Static
 * headers are added first, then an Authorization header taken from stored dynamic headers. A
 * failure while adding static headers is logged, and the request continues with the headers added
 * up to that point. Reading and clearing the stored token block the calling thread through
 * runBlocking.
 */
package net.lorrotra.data.internal.api.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.auth.ProfileRepository
import net.lorrotra.data.internal.api.headers.DynamicHeaders
import net.lorrotra.data.internal.api.headers.StaticHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ua.com.selmelio.storage.value.get

@Singleton
internal class HeadersInterceptor @Inject constructor(
    private val staticHeaders: StaticHeaders,
    private val dynamicHeaders: DynamicHeaders,
    private val profileRepository: ProfileRepository,
    private val errorLoggingUtil: ErrorLoggingUtil,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().withHeaders())
    }

    private fun Request.withHeaders(): Request = newBuilder()
        .addStaticHeaders(this)
        .addDynamicHeaders()
        .build()

    private fun Request.Builder.addStaticHeaders(request: Request): Request.Builder = try {
        staticHeaders.namesValues().forEach { (name, value) ->
            if (request.header(name).isNullOrBlank() && value.isNotBlank()) {
                addHeader(name, value)
            }
        }

        this
    } catch (e: Exception) {
        errorLoggingUtil.log(
            "url=${request.url}}, e.msg='${e.message}'"
        )

        this
    }

    private fun Request.Builder.addDynamicHeaders(): Request.Builder {
        // Blocks the OkHttp thread until the stored token is read.
        val authorization = runBlocking { dynamicHeaders.authorization.get() }
        // An empty token means the request goes out with no Authorization header.
        if (authorization.isNotEmpty()) {
            try {
                // OkHttp rejects header values containing characters it does not allow by
                // throwing, which leads to the cleanup below; the request still proceeds, without
                // the header.
                addHeader("Authorization", authorization)
            } catch (e: Exception) {
                // An unusable token is dropped together with the stored profile
                runBlocking {
                    dynamicHeaders.authorization.set("")
                    profileRepository.profile.set(null)
                }
            }
        }
        return this
    }
}
