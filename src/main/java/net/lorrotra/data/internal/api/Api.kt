/*
 * Retrofit interface that declares the app's suspend HTTP endpoints for accounts, parcel tracking,
 * auto-tracking imports, settings and push statistics. Each function becomes one request.
 * Form-encoded calls send their parameters as key/value pairs in the body, `@Body` calls send an
 * object through the configured converter, and replies are decoded into the JSON model types.
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path the base URL has.
 */
package net.lorrotra.data.internal.api

import net.lorrotra.data.internal.api.jsons.AdConfigsJson
import net.lorrotra.data.internal.api.jsons.CourierJson
import net.lorrotra.data.internal.api.jsons.CouriersIdsResponseJson
import net.lorrotra.data.internal.api.jsons.LanguagesJson
import net.lorrotra.data.internal.api.jsons.LastParcelStatusJson
import net.lorrotra.data.internal.api.jsons.LoginResultJson
import net.lorrotra.data.internal.api.jsons.MarkAsDeliveredJson
import net.lorrotra.data.internal.api.jsons.MessageJson
import net.lorrotra.data.internal.api.jsons.ParcelCheckpointsHashJson
import net.lorrotra.data.internal.api.jsons.ParcelJson
import net.lorrotra.data.internal.api.jsons.ParcelResultResponseJson
import net.lorrotra.data.internal.api.jsons.ParcelsIdsHashesJson
import net.lorrotra.data.internal.api.jsons.ParcelsJson
import net.lorrotra.data.internal.api.jsons.SimpleResponseJsonImpl
import net.lorrotra.data.internal.api.jsons.support.request.SupportRequestJson
import net.lorrotra.data.internal.api.jsons.SyncParcelsBody
import net.lorrotra.data.internal.api.jsons.UpdatedParcelsJson
import net.lorrotra.data.internal.api.jsons.auto.tracking.ImportSourcesJson
import net.lorrotra.data.internal.api.jsons.auto.tracking.OrderListJson
import net.lorrotra.data.internal.api.jsons.auto.tracking.OrderListWithResultJson
import net.lorrotra.data.internal.api.jsons.countries.CountriesJson

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface Api {

    @FormUrlEncoded
    @POST("/api/app/v1/parcels/destination-country")
    suspend fun changeParcelCountry(
        @Query("trackNumber") trackNumber: String,
        @Field("country") newCountryCode: String,
    ): ParcelResultResponseJson

    @FormUrlEncoded
    @POST("/api/app/v1/users/change-password")
    suspend fun changePassword(
        @Field("login") login: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("repeatPassword") repeatPassword: String,
    ): LoginResultJson

    /**
     * The request body is the whole ids-and-hashes object, serialized by the converter rather than
     * form-encoded.
     */
    @POST("/api/app/v1/parcels/update-status")
    suspend fun checkForUpdates(
        @Body body: ParcelsIdsHashesJson,
    ): UpdatedParcelsJson

    @GET("/api/app/v1/settings")
    suspend fun configs(): AdConfigsJson

    @GET("/api/app/v1/countries")
    suspend fun countries(): CountriesJson

    @GET("/api/app/v1/couriers")
    suspend fun couriers(): List<CourierJson>

    /**
     * Takes no parameters, so the request carries only the headers the client adds.
     */
    @POST("/api/app/v1/users/delete-account")
    suspend fun deleteAccount(): SimpleResponseJsonImpl

    /**
     * Retrofit repeats the "ids[]" key for each list element, so [5, 9] is sent as two pairs,
     * ids[]=5 and ids[]=9, with the brackets URL-encoded. An empty list adds no pair.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/parcels/delete")
    suspend fun deleteParcels(@Field("ids[]") parcelIds: List<Long>): SimpleResponseJsonImpl

    /**
     * The shop id fills the path, and the country and background flag go into the query. For
     * example, background 1 is sent as background=1 next to the JSON order list.
     */
    @POST("/api/app/v1/auto-tracking/import-orders/{shopId}")
    suspend fun importOrders(
        @Path("shopId") shopId: Long,
        @Query("destinationCountry") destinationCountryCode: String,
        @Query("background") background: Int,
        @Body body: OrderListJson
    ): ParcelsJson

    @GET("/api/app/v1/auto-tracking/shops")
    suspend fun importSources(): ImportSourcesJson

    @GET("/api/app/v1/languages")
    suspend fun languages(): LanguagesJson

    /**
     * This uses the same endpoint as `parcelHash`, but a fixed lastState=1 is written into the
     * template, and the reply is decoded into a different model.
     */
    @GET("/api/app/v1/parcels/update/{parcelId}?lastState=1")
    suspend fun lastState(
        @Path("parcelId") parcelId: Long,
    ): LastParcelStatusJson

    @GET
    suspend fun loadText(@Url url: String): ResponseBody

    @FormUrlEncoded
    @POST("/api/app/v1/users/log-in")
    suspend fun logIn(
        @Field("login") login: String,
        @Field("password") password: String,
    ): LoginResultJson

    /**
     * The service name is substituted into the path and URL-encoded by Retrofit. The token is sent
     * as a form field.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/users/auth/{service}")
    suspend fun logInViaSocial(
        @Path("service") service: String,
        @Field("token") token: String,
    ): LoginResultJson

    /**
     * With no declared return type, the reply body is discarded, and a non-2xx status is thrown as
     * an `HttpException`.
     */
    @POST("/api/app/v1/statistics/subscription-popup")
    suspend fun logSubscriptionPopupEvent(
        @Query("scenario") screenKey: String,
    )

    @POST("/api/app/v1/parcels/mark-delivered")
    suspend fun markDelivered(@Query("id") parcelId: Long): MarkAsDeliveredJson

    @FormUrlEncoded
    @POST("/api/app/v1/parcels/note/{parcel-id}")
    suspend fun note(
        @Field("note") note: String,
        @Path("parcel-id") parcelId: Long,
    ): SimpleResponseJsonImpl

    /**
     * Like `notifyPushViewed`, this returns nothing and throws on a non-2xx status. The trigger id
     * is URL-encoded into the path.
     */
    @POST("/api/app/v1/triggers/opened/{trigger-id}")
    suspend fun notifyPushOpened(
        @Path("trigger-id") id: String,
    )

    @POST("/api/app/v1/triggers/viewed/{trigger-id}")
    suspend fun notifyPushViewed(
        @Path("trigger-id") id: String,
    )


    @GET("/api/app/v1/parcels/courier")
    suspend fun parcelCouriersIds(
        @Query("trackNumber") trackNumber: String,
        @Query("destinationCountry") destinationCountryCode: String,
    ): CouriersIdsResponseJson

    @GET("/api/app/v1/parcels/update/{parcelId}")
    suspend fun parcelHash(
        @Path("parcelId") parcelId: Long,
    ): ParcelCheckpointsHashJson

    /**
     * The header only labels the body as gzip. Retrofit does not compress it, so the `RequestBody`
     * passed in must already hold gzip bytes.
     */
    @Headers("Content-Encoding: gzip")
    @POST("/api/app/v1/auto-tracking/parse-messages")
    suspend fun parseMessages(@Body body: RequestBody): OrderListWithResultJson

    /**
     * The archive state is an `Int` written into the path. The ids are repeated as "ids[]" form
     * pairs, as in `deleteParcels`.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/parcels/archive/{state}")
    suspend fun postArchiveStatus(
        @Path("state") state: Int,
        @Field("ids[]") parcelIds: List<Long>,
    ): SimpleResponseJsonImpl

    /**
     * Wrapping the result in `Response` means a non-2xx status does not throw, so the caller has
     * to check the status code itself.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/settings/push/{state}")
    suspend fun postPushState(
        @Path("state") state: Int,
        @Field("token") token: String,
    ): Response<Unit>

    @FormUrlEncoded
    @POST("/api/app/v1/auto-tracking/shop-request")
    suspend fun requestShop(@Field("url") shopUrl: String): SimpleResponseJsonImpl

    @FormUrlEncoded
    @POST("/api/app/v1/users/restore-password")
    suspend fun restorePassword(@Field("login") login: String): MessageJson

    @FormUrlEncoded
    @POST("/api/app/v1/users/restore-password-confirm")
    suspend fun restorePasswordConfirmation(
        @Field("login") login: String,
        @Field("code") code: String,
    ): MessageJson

    @FormUrlEncoded
    @POST("/api/app/v1/users/sign-up")
    suspend fun signUp(
        @Field("login") login: String,
        @Field("password") password: String,
    ): LoginResultJson

    /**
     * The purchase token travels under the form key "data", not under its own name.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/subscription")
    suspend fun subscription(
        @Field("data") purchaseToken: String,
        @Field("subscriptionId") subscriptionId: String,
        @Field("applicationId") applicationId: String,
    ): SimpleResponseJsonImpl

    @GET("/api/app/v1/settings/feedback")
    suspend fun supportRequests(): List<SupportRequestJson>

    @POST("/api/app/v1/parcels/sync")
    suspend fun sync(@Body syncParcelsBody: SyncParcelsBody): List<ParcelJson>

    /**
     * Track number, courier and country go in the query string. Each map entry becomes one extra
     * form field, so an empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST("/api/app/v1/parcels")
    suspend fun trackParcel(
        @Query("trackNumber") trackNumber: String,
        @Query("courierId") courierId: Long,
        @Query("destinationCountry") destinationCountryCode: String,
        @FieldMap extraFieldParams: Map<String, String>,
    ): ParcelResultResponseJson

    private companion object {
        const val API_VERSION = "/api/app/v1"
    }
}
