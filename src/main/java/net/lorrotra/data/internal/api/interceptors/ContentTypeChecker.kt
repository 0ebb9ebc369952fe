/*
 * Passes each request through unchanged and then checks the media type of the response body. A
 * response whose type is not application/json or application/javascript is reported through
 * throwIfDebugOrLog. The report is an exception carrying the request URL, the status code and the
 * type/subtype pair. The response is returned only if that call returns normally.
 */
package net.lorrotra.data.internal.api.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.ErrorLoggingUtil
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ContentTypeChecker @Inject constructor(
    private val errorLoggingUtil: ErrorLoggingUtil,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
            .also { logIfWrongContentType(it) }
    }

    private fun logIfWrongContentType(response: Response) {
        val contentType = response.body?.contentType()
        // A missing body or content type leaves both parts empty, so the check below fails and the
        // report shows "/".
        val type: String = contentType?.type ?: ""
        val subType: String = contentType?.subtype ?: ""
        // For example, text/html fails on the type and application/xml fails on the subtype, while
        // application/javascript passes.
        if (type != "application" || (subType != "json" && subType != "javascript")) {
            errorLoggingUtil.throwIfDebugOrLog(
                ContentTypeCheckerException(
                    requestUrl = response.request.url.toString(),
                    responseCode = response.code.toString(),
                    typeSubType = "$type/$subType"
                )
            )
        }
    }

    class ContentTypeCheckerException(
        requestUrl: String,
        responseCode: String,
        typeSubType: String
    ) : Exception(
        "Wrong content type. Request url: $requestUrl, response code: $responseCode, type/subType: $typeSubType"
    )
}
