/*
 * Implements NetworkFacade by calling Api and turning its JSON answers into core entities through
 * the JSON mappers. Most calls pass the answer through requireResult, which throws ServerError
 * with the server's error text when result is false. A few calls return the server's result flag
 * or null instead of throwing. Sign-in calls store the returned token in
 * dynamicHeaders.authorization, while logOut and deleteAccount set it to an empty string. Push
 * state calls wrap every failure in a Result rather than throwing.
 */
package net.lorrotra.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.ImportSource
import net.lorrotra.core._import.gmail.GmailMessageCollection
import net.lorrotra.core._import.order.Order
import net.lorrotra.core.auth.AuthType
import net.lorrotra.core.configs.ad.AdConfigs
import net.lorrotra.core.contries.entities.CountriesAndDetectedCountryCode
import net.lorrotra.core.courier.Courier
import net.lorrotra.core.entities.MessageToUser
import net.lorrotra.core.entities.ParcelDetail
import net.lorrotra.core.entities.ParcelDetailWithDescription
import net.lorrotra.core.entities.ParcelsUpdateResult
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.entities.statistics.SubscriptionPopupEvent
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.push.notifications.entities.PushCategory
import net.lorrotra.core.shop.importing.entities.Order as ShopOrder
import net.lorrotra.data.internal.api.Api
import net.lorrotra.data.internal.api.headers.DynamicHeaders
import net.lorrotra.data.internal.api.jsons.AdConfigsJson
import net.lorrotra.data.internal.api.jsons.CourierJson
import net.lorrotra.data.internal.api.jsons.LoginResultJson
import net.lorrotra.data.internal.api.jsons.MessageJson
import net.lorrotra.data.internal.api.jsons.ParcelJson
import net.lorrotra.data.internal.api.jsons.ParcelResultResponseJson
import net.lorrotra.data.internal.api.jsons.ParcelsIdsHashesJson
import net.lorrotra.data.internal.api.jsons.ParcelsJson
import net.lorrotra.data.internal.api.jsons.SimpleResponseJson
import net.lorrotra.data.internal.api.jsons.SyncParcelsBody
import net.lorrotra.data.internal.api.jsons.auto.tracking.ImportSourcesJson
import net.lorrotra.data.internal.api.jsons.auto.tracking.OrderJson
import net.lorrotra.data.internal.api.jsons.auto.tracking.OrderListJson
import net.lorrotra.data.internal.api.jsons.countries.CountriesJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * The app's server through [Api]. An answer with `result: false` becomes a [ServerError] carrying
 * the server's text for the user. The session token of the signed-in user goes to [DynamicHeaders].
 */
@Singleton
internal class NetworkFacadeImpl @Inject constructor(
    private val api: Api,
    private val dynamicHeaders: DynamicHeaders,
    @ApplicationContext private val context: Context,
) : NetworkFacade {

    /**
     * A null courier is sent as DETECT_COURIER (0) and a null country as an empty string. The
     * answer must have result true and a parcel, or ServerError is thrown.
     */
    override suspend fun parcel(
        trackNumber: String,
        courierId: Long?,
        destinationCountryCode: String?,
        extraFieldsValues: Map<String, String>,
    ): ParcelDetail = api.trackParcel(
        trackNumber = trackNumber,
        courierId = courierId ?: DETECT_COURIER,
        destinationCountryCode = destinationCountryCode.orEmpty(),
        extraFieldParams = extraFieldsValues,
    ).toParcelDetail()

    /**
     * A successful answer with no couriersIds gives an empty list.
     */
    override suspend fun courierIds(parcelTrackNumber: String, recipientCountryCode: String?): List<Long> =
        api.parcelCouriersIds(parcelTrackNumber, recipientCountryCode.orEmpty())
            .requireResult()
            .couriersIds
            .orEmpty()

    /**
     * Nothing is returned on success; a refused note throws ServerError.
     */
    override suspend fun description(parcelId: Long, description: String) {
        api.note(note = description, parcelId = parcelId).requireResult()
    }

    override suspend fun changeParcelCountry(trackNumber: String, newCountryCode: String): ParcelDetail =
        api.changeParcelCountry(trackNumber, newCountryCode).toParcelDetail()

    /**
     * result is compared with true, so both false and null throw, and the exception carries
     * answer.name rather than an error field.
     */
    override suspend fun markAsDelivered(parcelId: Long) {
        val answer = api.markDelivered(parcelId)
        if (answer.result != true) throw ServerError(answer.name)
    }

    /**
     * A refused request returns null instead of throwing, and so does a success that has no hash.
     */
    override suspend fun parcelHash(parcelId: Long): String? =
        api.parcelHash(parcelId).takeIf { it.result }?.hash

    /**
     * Each id key is sent as a string, and a false result throws before any mapping.
     */
    override suspend fun checkForUpdates(parcelIdsHashes: Map<Long, String>): ParcelsUpdateResult {
        val answer = api.checkForUpdates(
            ParcelsIdsHashesJson(parcelIdsHashes.mapKeys { (id, _) -> id.toString() })
        ).requireResult()
        val partially = answer.partially.orEmpty()
        // For example, send hashes for ids 1, 2 and 3, and get back updated holding parcel 1 and
        // partially holding parcel 2 with hash h. Then all maps parcels 1 and 2, the completely
        // updated ids are 1 and 3 because only partial ids are subtracted, and the new hashes are
        // 2 to h. A partial parcel with no hash gets an empty string.
        return ParcelsUpdateResult(
            all = ParcelJson.mapper.transformList(answer.updated.orEmpty() + partially),
            idsOfCompletelyUpdatedParcels = parcelIdsHashes.keys - partially.map { it.id }.toSet(),
            parcelIdsNewHashes = partially.associate { it.id to it.hash.orEmpty() },
        )
    }

    /**
     * Only the first returned parcel is used; an empty or missing list gives null.
     */
    override suspend fun lastState(parcelId: Long): ParcelDetail? =
        api.lastState(parcelId).requireResult().parcels?.firstOrNull()?.let(ParcelJson.mapper::transform)

    /**
     * There is no result check here: the answer is mapped straight to parcels with descriptions.
     */
    override suspend fun sync(parcelIds: Set<Long>): List<ParcelDetailWithDescription> =
        ParcelJson.withDescriptionMapper.transformList(api.sync(SyncParcelsBody(parcelIds.toList())))

    /**
     * Sends 1 to archive and 0 to restore, and returns the server's result flag, so a refusal
     * comes back as false rather than an exception.
     */
    override suspend fun setArchived(parcelsIds: Collection<Long>, archived: Boolean): Boolean =
        api.postArchiveStatus(if (archived) ARCHIVED else UNARCHIVED, parcelsIds.toList()).result

    override suspend fun deleteParcels(parcelsIds: Collection<Long>): Boolean =
        api.deleteParcels(parcelsIds.toList()).result

    override suspend fun importSources(): List<ImportSource> =
        ImportSourcesJson.mapper.transform(api.importSources())

    /**
     * With the default rules the server imports as in the background: delivered orders stay out.
     */
    override suspend fun convertToParcels(
        shopId: Long,
        orders: List<Order>,
        defaultDestinationCountryCode: String?,
        applyDefaultRules: Boolean,
    ): Set<ParcelDetail> = api.importOrders(
        shopId = shopId,
        destinationCountryCode = defaultDestinationCountryCode.orEmpty(),
        background = if (applyDefaultRules) 1 else 0,
        body = OrderListJson(orders.map(OrderJson::from)),
    ).toParcelDetails()

    /**
     * The first OrderJson field is left null, status goes as the enum's name, and background is
     * sent as 1 or 0.
     */
    override suspend fun importOrders(
        shopId: Long,
        destinationCountryCode: String?,
        orders: Set<ShopOrder>,
        background: Boolean,
    ): Set<ParcelDetail> = api.importOrders(
        shopId = shopId,
        destinationCountryCode = destinationCountryCode.orEmpty(),
        background = if (background) 1 else 0,
        body = OrderListJson(orders.map {
            // The order's own fields are copied one to one into the JSON order.
            OrderJson(null, it.trackNumber, it.title, it.image, it.price, it.url, it.status.name)
        }),
    ).toParcelDetails()

    /**
     * The already gzipped bytes are sent as the request body labelled application/json. A false
     * result throws, and the returned orders are mapped back to core Orders.
     */
    override suspend fun parse(messages: GmailMessageCollection): List<Order> =
        api.parseMessages(messages.gzippedContent.toRequestBody(JSON))
            .requireResult()
            .orders
            .let(OrderJson.mapper::transformList)

    /**
     * Returns the raw body text of any url, with no result check.
     */
    override suspend fun loadScript(url: String): String = api.loadText(url).string()

    override suspend fun requestShop(url: String) {
        api.requestShop(url).requireResult()
    }

    override suspend fun couriers(): List<Courier> = CourierJson.courierMapper.transformList(api.couriers())

    override suspend fun countries(): CountriesAndDetectedCountryCode =
        CountriesJson.mapper.transform(api.countries())

    override suspend fun adConfigs(): AdConfigs = AdConfigsJson.mapper.transform(api.configs())

    /**
     * Both calls end in signIn, which throws on refusal and otherwise saves the token.
     */
    override suspend fun logIn(login: String, password: String): Profile =
        api.logIn(login, password).signIn(login)

    override suspend fun signUp(login: String, password: String): Profile =
        api.signUp(login, password).signIn(login)

    /**
     * The when must stay exhaustive, so a new social type fails to compile until it gets a service
     * name. With no login passed, the profile gets the server's login or an empty string.
     */
    override suspend fun logInViaSocial(type: AuthType.AuthViaSocial): Profile {
        val service = when (type) {
            is AuthType.AuthViaGoogle -> GOOGLE
        }
        return api.logInViaSocial(service, type.token).signIn(login = null)
    }

    /**
     * The profile's login falls back to type.login when the answer carries none.
     */
    override suspend fun changePassword(type: AuthType.ChangePasswordAndLogin): Profile =
        api.changePassword(type.login, type.confirmationCode, type.password, type.repeatPassword)
            .signIn(type.login)

    /**
     * The server keeps no session state to end; the app forgets its token.
     */
    override suspend fun logOut() {
        dynamicHeaders.authorization.set("")
    }

    /**
     * The token is cleared only after the server confirms; on ServerError the user stays signed in
     * locally.
     */
    override suspend fun deleteAccount() {
        api.deleteAccount().requireResult()
        dynamicHeaders.authorization.set("")
    }

    /**
     * Both calls throw ServerError on a false result, and a missing message becomes an empty
     * string.
     */
    override suspend fun restorePassword(login: String): MessageToUser =
        api.restorePassword(login).toMessageToUser()

    override suspend fun restorePasswordConfirmation(login: String, code: String): MessageToUser =
        api.restorePasswordConfirmation(login, code).toMessageToUser()

    /**
     * All sends PUSH_ALL (1) and MainStatuses sends PUSH_MAIN_STATUSES (2), with failures returned
     * inside the Result.
     */
    override suspend fun enablePushNotifications(pushToken: String, category: PushCategory): Result<Unit> =
        postPushState(
            state = when (category) {
                PushCategory.All -> PUSH_ALL
                PushCategory.MainStatuses -> PUSH_MAIN_STATUSES
            },
            token = pushToken,
        )

    /**
     * Disabling sends PUSH_OFF (0) together with an empty token.
     */
    override suspend fun disablePushNotifications(): Result<Unit> = postPushState(PUSH_OFF, token = "")

    /**
     * Returns whatever the Api call returns, without checking it.
     */
    override suspend fun notifyNotificationShown(triggerId: String) = api.notifyPushViewed(triggerId)

    override suspend fun notifyNotificationOpened(triggerId: String) = api.notifyPushOpened(triggerId)

    override suspend fun logSubscriptionPopupEvent(event: SubscriptionPopupEvent) =
        api.logSubscriptionPopupEvent(event.location.name)

    /**
     * The app's package name goes along with the purchase token, and the server's result flag is
     * the answer.
     */
    override suspend fun sendSubscriptionToken(purchaseToken: String, productId: String): Boolean =
        api.subscription(purchaseToken, productId, context.packageName).result

    /**
     * A non-2xx response becomes an HttpException, and runCatching turns it, like any other thrown
     * exception, into a failed Result.
     */
    private suspend fun postPushState(state: Int, token: String): Result<Unit> = runCatching {
        val response = api.postPushState(state, token)
        if (!response.isSuccessful) throw HttpException(response)
    }

    /**
     * A false result or a null or empty token throws with the server's error. Otherwise the token
     * is stored before the Profile is built, and the server's login is preferred over the one
     * passed in.
     */
    private suspend fun LoginResultJson.signIn(login: String?): Profile {
        if (!result || token.isNullOrEmpty()) throw ServerError(error)
        dynamicHeaders.authorization.set(token)
        return Profile(login = this.login ?: login.orEmpty())
    }

    /**
     * A missing message on success becomes an empty string.
     */
    private fun MessageJson.toMessageToUser(): MessageToUser {
        if (!result) throw ServerError(error)
        return MessageToUser(message.orEmpty())
    }

    /**
     * A true result without a parcel also throws ServerError, carrying error even when it is null.
     */
    private fun ParcelResultResponseJson.toParcelDetail(): ParcelDetail =
        requireResult().parcel?.let(ParcelJson.mapper::transform) ?: throw ServerError(error)

    private fun ParcelsJson.toParcelDetails(): Set<ParcelDetail> =
        ParcelJson.mapper.transformSet(requireResult().parcels)

    /**
     * Returns the receiver with its own type, so callers can read their own fields after the
     * check.
     */
    private fun <T : SimpleResponseJson> T.requireResult(): T = if (result) this else throw ServerError(error)

    /**
     * The server refused the request; the message is its text for the user.
     */
    class ServerError(message: String?) : Exception(message)

    /**
     * DETECT_COURIER, the archive flags and the push states are the numbers the server receives,
     * and JSON is the body type used by parse.
     */
    private companion object {
        const val DETECT_COURIER = 0L
        const val ARCHIVED = 1
        const val UNARCHIVED = 0
        const val PUSH_OFF = 0
        const val PUSH_ALL = 1
        const val PUSH_MAIN_STATUSES = 2
        const val GOOGLE = "google"
        val JSON = "application/json".toMediaType()
    }
}
