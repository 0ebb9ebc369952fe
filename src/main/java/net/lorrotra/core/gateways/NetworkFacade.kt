/*
 * The server as the core sees it, grouped into parcels, import, reference data, account, and push
 * and statistics. The interactors and preloaders reach it through BaseEngine's networkFacade, and
 * the gateway extensions build on it, as uploadParcelsStatus does with setArchived and
 * deleteParcels. Since failures throw, callers wrap the calls, as RepeatableContentUpdater does
 * with ErrorHandlingUtil.repeatedAttempts, or let rxSingle turn the exception into the error of a
 * Single.
 */
package net.lorrotra.core.gateways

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
import net.lorrotra.core.push.notifications.entities.PushCategory
import net.lorrotra.core.shop.importing.entities.Order as ShopOrder

/**
 * The app's server. Every call suspends until the server answers and throws when it fails.
 */
interface NetworkFacade {

    // region parcels
    /**
     * Starts tracking the parcel, or returns it when it is tracked already. Without a courier the
     * server detects it; without a destination country it takes its own default.
     */
    suspend fun parcel(
        trackNumber: String,
        courierId: Long?,
        destinationCountryCode: String?,
        extraFieldsValues: Map<String, String>,
    ): ParcelDetail

    /**
     * Ids of the couriers that may carry a parcel with this track number, most probable first.
     */
    suspend fun courierIds(parcelTrackNumber: String, recipientCountryCode: String?): List<Long>

    /**
     * Nothing comes back; the call either completes or throws.
     */
    suspend fun description(parcelId: Long, description: String)

    /**
     * Keyed by track number rather than by parcel id, unlike the parcel calls around it; the
     * answer is the parcel as tracked toward the new country.
     */
    suspend fun changeParcelCountry(trackNumber: String, newCountryCode: String): ParcelDetail

    /**
     * Keyed by parcel id and returns nothing, so any change to a stored copy of the parcel is up
     * to the caller.
     */
    suspend fun markAsDelivered(parcelId: Long)

    /**
     * The hash of the parcel's checkpoints, or null when the server has none for it.
     */
    suspend fun parcelHash(parcelId: Long): String?

    suspend fun checkForUpdates(parcelIdsHashes: Map<Long, String>): ParcelsUpdateResult

    /**
     * The parcel once the server has its final state, or null while it has not.
     */
    suspend fun lastState(parcelId: Long): ParcelDetail?

    /**
     * All parcels of the signed-in user, the given ones included.
     */
    suspend fun sync(parcelIds: Set<Long>): List<ParcelDetailWithDescription>

    /**
     * @return true when the server took the change.
     */
    suspend fun setArchived(parcelsIds: Collection<Long>, archived: Boolean): Boolean

    /**
     * @return true when the server took the change.
     */
    suspend fun deleteParcels(parcelsIds: Collection<Long>): Boolean
    // endregion

    // region import
    suspend fun importSources(): List<ImportSource>

    /**
     * Parcels made of the given orders of a shop.
     */
    suspend fun convertToParcels(
        shopId: Long,
        orders: List<Order>,
        defaultDestinationCountryCode: String?,
        applyDefaultRules: Boolean,
    ): Set<ParcelDetail>

    /**
     * Unlike convertToParcels it takes the shop's own orders and a flag for imports run in the
     * background, and answers with the parcels made of them.
     */
    suspend fun importOrders(
        shopId: Long,
        destinationCountryCode: String?,
        orders: Set<ShopOrder>,
        background: Boolean,
    ): Set<ParcelDetail>

    /**
     * The orders the server finds in the messages.
     */
    suspend fun parse(messages: GmailMessageCollection): List<Order>

    /**
     * The text at the url, e.g. a shop import script.
     */
    suspend fun loadScript(url: String): String

    /**
     * Sends a shop's url to the server; nothing comes back.
     */
    suspend fun requestShop(url: String)
    // endregion

    // region reference data
    suspend fun couriers(): List<Courier>

    /**
     * The country list together with the country code the server detects.
     */
    suspend fun countries(): CountriesAndDetectedCountryCode

    /**
     * Called once per process, by ConfigsPreloader.
     */
    suspend fun adConfigs(): AdConfigs
    // endregion

    // region account
    suspend fun logIn(login: String, password: String): Profile

    /**
     * Like logIn it answers with a Profile, which AuthInteractor stores before it asks for an
     * update of all parcels.
     */
    suspend fun signUp(login: String, password: String): Profile

    /**
     * The social service and its token travel inside type; AuthInteractor builds AuthViaGoogle for
     * Google.
     */
    suspend fun logInViaSocial(type: AuthType.AuthViaSocial): Profile

    /**
     * Answers with a Profile, so the user is signed in after the change.
     */
    suspend fun changePassword(type: AuthType.ChangePasswordAndLogin): Profile

    /**
     * AuthInteractor.logOut clears only the local profile and does not call this.
     */
    suspend fun logOut()

    /**
     * Returns nothing; clearing the local profile is up to the caller.
     */
    suspend fun deleteAccount()

    /**
     * Answers with a message to show the user rather than data to act on; AuthInteractor passes an
     * email as the login.
     */
    suspend fun restorePassword(login: String): MessageToUser

    /**
     * Takes the same login as restorePassword together with a code, and answers with another
     * message for the user.
     */
    suspend fun restorePasswordConfirmation(login: String, code: String): MessageToUser
    // endregion

    // region push notifications and statistics
    suspend fun enablePushNotifications(pushToken: String, category: PushCategory): Result<Unit>

    /**
     * Returns a Result, unlike most calls here, so a caller can check for failure without
     * catching.
     */
    suspend fun disablePushNotifications(): Result<Unit>

    /**
     * Keyed by the notification's triggerId; notifyNotificationOpened below reports the open under
     * the same id.
     */
    suspend fun notifyNotificationShown(triggerId: String)

    suspend fun notifyNotificationOpened(triggerId: String)

    /**
     * Sends the statistics event with the place where the popup appeared.
     */
    suspend fun logSubscriptionPopupEvent(event: SubscriptionPopupEvent)

    /**
     * @return true when the server accepted the purchase.
     */
    suspend fun sendSubscriptionToken(purchaseToken: String, productId: String): Boolean
    // endregion
}
