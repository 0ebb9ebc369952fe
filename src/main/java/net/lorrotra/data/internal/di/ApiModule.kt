/*
 * Hilt bindings that build the singleton server Api. A Retrofit builder with a Gson converter
 * wraps one shared OkHttpClient, whose interceptors run in the order they are added: app headers,
 * then the parcel-update logger, then the content-type check, then the Logcat body logger in debug
 * builds. Because the Logcat logger comes last, it logs each request with the app headers already
 * applied. Named qualifiers keep the two Interceptor bindings apart, since both have the same
 * type.
 */
package net.lorrotra.data.internal.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import net.lorrotra.core.AppMeta
import net.lorrotra.data.internal.ParcelUpdateQueryLogger
import net.lorrotra.data.internal.api.Api
import net.lorrotra.data.internal.api.interceptors.ContentTypeChecker
import net.lorrotra.data.internal.api.interceptors.HeadersInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server API: Retrofit with Gson over an OkHttp client that adds the app's headers.
 *
 * The server address is a setting, not part of the code: the system property [BASE_URL_PROPERTY]
 * (for example `http://localhost:8080`), set by whatever starts the app before the first request.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class ApiModule {

    /**
     * The property is read on every injection. If it is missing, the class that needs the address
     * fails with IllegalStateException rather than receiving null.
     */
    @Provides
    @Named(BASE_URL)
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)
        ?: error("The server address is not set: system property $BASE_URL_PROPERTY")

    /**
     * The site of the service is served from the same address as its API.
     */
    @Provides
    @Named(SITE)
    fun site(): String = baseUrl().trimEnd('/')

    @Provides
    @Singleton
    fun provideApi(builder: Retrofit.Builder, @Named(BASE_URL) baseUrl: String): Api =
        builder.baseUrl(baseUrl).build().create(Api::class.java)

    /**
     * This binding is unscoped, so each injection gets a new builder, and provideApi sets the base
     * URL on it before building.
     */
    @Provides
    fun provideRetrofitBuilder(client: OkHttpClient): Retrofit.Builder = Retrofit.Builder()
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())

    /**
     * Logcat logging of the traffic is on in debug builds only.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        headersInterceptor: HeadersInterceptor,
        contentTypeChecker: ContentTypeChecker,
        appMeta: AppMeta,
        @Named(LOGCAT_LOGGER) logcatLogger: Interceptor,
        @Named(EXTERNAL_LOGGER) externalLogger: Interceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headersInterceptor)
        .addInterceptor(externalLogger)
        .addInterceptor(contentTypeChecker)
        .apply { if (appMeta.debug) addInterceptor(logcatLogger) }
        .build()

    /**
     * Level.BODY logs the headers and bodies of every request and response.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    @Provides
    @Named(LOGCAT_LOGGER)
    fun providesDefaultLogger(): Interceptor = provideLoggingInterceptor()

    /**
     * Exposes ParcelUpdateQueryLogger under the EXTERNAL_LOGGER name, which requires it to
     * implement Interceptor.
     */
    @Provides
    @Named(EXTERNAL_LOGGER)
    fun providesParcelUpdateQueryLoggerAsInterceptor(logger: ParcelUpdateQueryLogger): Interceptor = logger

    companion object {
        const val BASE_URL_PROPERTY = "net.lorrotra.baseUrl"
        const val BASE_URL = "BASE_URL"
        const val SITE = "SITE"
        private const val LOGCAT_LOGGER = "LOGCAT_LOGGER"
        private const val EXTERNAL_LOGGER = "EXTERNAL_LOGGER"
    }
}
