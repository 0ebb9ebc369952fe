/*
 * Moves values from older LocalStorage fields into newer repositories and holders, clearing or
 * marking each one so later calls of run() skip it. run() calls the steps in a fixed order. The
 * first-launch date is moved before the device id because choosing the legacy device id reads that
 * date. Most steps treat the old value itself as the marker (null, empty or -1 means nothing to
 * move). Settings and the purchases flag use their own stored Boolean markers instead.
 */
package net.lorrotra.data

import android.content.Context
import android.os.Build
import android.provider.Settings

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.BackgroundTrackingLogsRepository
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.FirstLaunchFlow
import net.lorrotra.core.LastPurchaseLogsRepository
import net.lorrotra.core.ParcelUpdateQueryLogsRepository
import net.lorrotra.core.ShopPageLogsRepository
import net.lorrotra.core.SubscriptionHelperLogsRepository
import net.lorrotra.core.configs.ad.SmartyBannerParamsRepository
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParams
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.smartyBannerDay
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import net.lorrotra.core.premium.status.storages.PaymentHistoryRepository
import net.lorrotra.core.settings.SettingsRepository
import net.lorrotra.core.theme.Theme
import net.lorrotra.core.theme.ThemeRepository
import net.lorrotra.data.internal.api.jsons.HASH

import org.joda.time.DateTime
import org.joda.time.LocalDate

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

@Singleton
class MigrationFromHawk @Inject constructor(

    @ApplicationContext private val context: Context,

    private val localStorage: LocalStorage,

    private val firstLaunchDateHolder: FirstLaunchDateHolderImpl,
    private val deviceIdHolderImpl: DeviceIdHolderImpl,

    private val initialScreenTypeRepository: InitialScreenTypeRepository,
    private val doYouLikeAppParamsRepository: DoYouLikeAppParamsRepository,
    private val themeRepository: ThemeRepository,
    private val smartyBannerParamsRepository: SmartyBannerParamsRepository,
    private val settingsRepository: SettingsRepository,
    private val parcelListParamsRepository: ParcelListParamsRepository,
    private val paymentHistoryRepository: PaymentHistoryRepository,

    private val shopPageLogsRepo: ShopPageLogsRepository,
    private val backgroundTrackingLogsRepo: BackgroundTrackingLogsRepository,
    private val lastPurchaseLogsRepo: LastPurchaseLogsRepository,
    private val subscriptionHelperLogsRepo: SubscriptionHelperLogsRepository,
    private val parcelUpdateQueryLogsRepo: ParcelUpdateQueryLogsRepository,
    private val errorLogging: ErrorLoggingUtil,

    delegates: StorageValueDelegates,
) {

    /**
     * Gives the marker keys a class-specific prefix, so settingsMigrated is stored as
     * "net.lorrotra.data.MigrationFromHawk.settingsMigrated".
     */
    private val keyPrefix = MigrationFromHawk::class.java.name + "."

    /**
     * Starts false, so the first run copies the settings; migrateSettings sets it to true
     * afterwards.
     */
    private val settingsMigrated: StorageValue<Boolean> by delegates.boolean2(
        keyPrefix + MigrationFromHawk::settingsMigrated.name,
        false,
    )
    /**
     * Same once-only marker, used for the purchases flag by migrateShouldMigratePurchasesFlag.
     */
    private val paymentHistoryRepositoryMigrated: StorageValue<Boolean> by delegates.boolean2(
        keyPrefix + MigrationFromHawk::paymentHistoryRepositoryMigrated.name,
        false,
    )

    /**
     * migrateFirstLaunchDate must stay before migrateDeviceId, because legacyUuid compares the
     * migrated first-launch date with the cutoff date.
     */
    suspend fun run() {
        migrateFirstLaunchDate()
        migrateDeviceId()

        migrateInitialScreenType()
        migrateDoYouLikeParams()
        migrateTheme()
        migrateSmartyBannerParams()
        migrateSettings()
        migrateParcelsTotalSyncTimeIso()
        migrateShouldMigratePurchasesFlag()

        migrateLogs()
    }

    /**
     * Acts only while the new holder is empty. If the old value is null, today's date is stored. A
     * copy failure is logged, and the old field is still cleared because the clearing line is
     * outside the try.
     */
    private suspend fun migrateFirstLaunchDate() {
        val firstLaunchDateIso = firstLaunchDateHolder.firstLaunchDateIso.get()
        if (firstLaunchDateIso.isEmpty()) {
            try {
                val firstLaunchDateTimeIso = localStorage.firstLaunchDateTimeIso
                firstLaunchDateHolder.firstLaunchDateIso
                    .set(firstLaunchDateTimeIso ?: LocalDate.now().toString())
            } catch (e: Exception) {
                errorLogging.log(e)
            }

            localStorage.firstLaunchDateTimeIso = null
        }
    }

    /**
     * Fills generatedUuid2 only when it is empty, so an id already stored there is never replaced.
     */
    private suspend fun migrateDeviceId() {
        val generatedUuid = deviceIdHolderImpl.generatedUuid2.get()
        if (generatedUuid.isEmpty()) {
            val uuid = legacyUuid()
            deviceIdHolderImpl.generatedUuid2.set(uuid)
        }
    }

    /**
     * Users whose first launch is before the cutoff keep the hash of build id plus Android id.
     * Later users keep the value already held in generatedUuid.
     */
    private suspend fun legacyUuid(): String {
        return if (isFirstLaunchBeforeFix()) {
            getUniqueDeviceId()
        } else {
            deviceIdHolderImpl.generatedUuid
        }
    }

    /**
     * The MD5 input is the build-id digits followed by the Android id string.
     */
    private fun getUniqueDeviceId(): String {
        return HASH.md5(getBuildId() + getAndroidId())
    }

    /**
     * The left operand is a String, so each + appends a digit rather than adding numbers. Each of
     * the twelve Build fields adds its length mod 10; a BOARD of length 8 adds "8" and a length of
     * 12 adds "2".
     */
    private fun getBuildId(): String {
        return "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 +
                Build.USER.length % 10

    }

    /**
     * Reads the Android id for this device from the secure settings.
     */
    private fun getAndroidId(): String {
        return Settings.Secure
            .getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }


    /**
     * Uses the date stored by migrateFirstLaunchDate, which is why that step runs first.
     */
    private suspend fun isFirstLaunchBeforeFix(): Boolean {
        return firstLaunchDateHolder.firstLaunchDate().isBefore(userIdFixDate)
    }

    /**
     * A non-null old flow is mapped, stored, then cleared, so the next run finds null and does
     * nothing.
     */
    private suspend fun migrateInitialScreenType() {
        val firstLaunchFlow = localStorage.firstLaunchFlow

        if (firstLaunchFlow != null) {
            initialScreenTypeRepository.set(firstLaunchFlow.toNewType())
            localStorage.firstLaunchFlow = null
        }
    }

    /**
     * The when covers every FirstLaunchFlow value, so adding one makes this fail to compile until
     * it is mapped.
     */
    private fun FirstLaunchFlow.toNewType(): InitialScreenType {
        return when (this) {
            FirstLaunchFlow.Initial -> InitialScreenType.ReferredScreenOrOnboarding
            FirstLaunchFlow.Onboarding -> InitialScreenType.Onboarding
            FirstLaunchFlow.Finished -> InitialScreenType.Main
        }
    }

    /**
     * Copies both fields into the new params type before clearing the old object.
     */
    private suspend fun migrateDoYouLikeParams() {
        val old = localStorage.doYouLikeAppParams
        if (old != null) {
            doYouLikeAppParamsRepository.doYouLikeAppParams.set(
                DoYouLikeAppParams(
                    neverAskAgain = old.neverAskAgain,
                    showLaterIso = old.showLaterIso
                )
            )
            localStorage.doYouLikeAppParams = null
        }
    }

    /**
     * Converts by ordinal, so this depends on the old theming enum and Theme listing their values
     * in the same order.
     */
    private suspend fun migrateTheme() {
        localStorage.themingMode?.let { themingMode ->
            val theme = Theme.entries[themingMode.ordinal]
            themeRepository.theme.set(theme)
            localStorage.themingMode = null
        }
    }


    /**
     * The date is read through the smartyBannerDay extension but cleared by nulling
     * smartyBannerDayIso. For the count, -1 means already moved or never set; any other value,
     * including 0, is copied and then reset to -1.
     */
    private suspend fun migrateSmartyBannerParams() {
        localStorage.smartyBannerDay?.let { storedLastSmartyImpressionDate ->
            smartyBannerParamsRepository.setLastImpressionDate(storedLastSmartyImpressionDate.toDateTime())
            localStorage.smartyBannerDayIso = null
        }

        val smartyShowingsCount = localStorage.smartyShowingsCount
        if (smartyShowingsCount != -1) {
            smartyBannerParamsRepository.setNumberOfImpressions(smartyShowingsCount)
            localStorage.smartyShowingsCount = -1
        }
    }

    /**
     * Boolean settings have no empty value to serve as a marker, so a separate stored flag makes
     * this run only once.
     */
    private suspend fun migrateSettings() {
        if (settingsMigrated.get()) { // run only once
            return
        }

        settingsRepository.autoArchivingEnabled.set(localStorage.autoArchivingEnabled)
        settingsRepository.autoUpdatesEnabled.set(localStorage.autoUpdatesEnabled)

        settingsMigrated.set(true)
    }

    /**
     * Null or blank means nothing to move. The old string is cleared even when parsing fails, so
     * an unparseable value is logged once and not retried.
     */
    private suspend fun migrateParcelsTotalSyncTimeIso() {
        val parcelsTotalSyncTimeIso = localStorage.parcelsTotalSyncTimeIso
        if (parcelsTotalSyncTimeIso.isNullOrBlank()) {
            return
        }

        try {
            val dateTime = DateTime.parse(parcelsTotalSyncTimeIso)
            parcelListParamsRepository.setTotalSyncDate(dateTime)
        } catch (e: Exception) {
            errorLogging.log(e)
        }
        localStorage.parcelsTotalSyncTimeIso = null
    }

    /**
     * Like migrateSettings, this relies on its own marker, because the old flag has no empty
     * value.
     */
    private suspend fun migrateShouldMigratePurchasesFlag() {
        if (paymentHistoryRepositoryMigrated.get()) {
            return
        }

        paymentHistoryRepository.setShouldMigratePurchases(localStorage.shouldMigratePurchases)

        paymentHistoryRepositoryMigrated.set(true)
    }

    /**
     * Each log is appended to its repository, then reset to "". An empty string means there is
     * nothing to move, so repeated runs never append the same text twice.
     */
    private suspend fun migrateLogs() {
        if (localStorage.shopPageLogs.isNotEmpty()) {
            shopPageLogsRepo.append(localStorage.shopPageLogs)
            localStorage.shopPageLogs = ""
        }
        if (localStorage.backgroundTrackingLogs.isNotEmpty()) {
            backgroundTrackingLogsRepo.append(localStorage.backgroundTrackingLogs)
            localStorage.backgroundTrackingLogs = ""
        }
        if (localStorage.lastPurchaseLogs.isNotEmpty()) {
            lastPurchaseLogsRepo.append(localStorage.lastPurchaseLogs)
            localStorage.lastPurchaseLogs = ""
        }
        if (localStorage.subscriptionHelperLogs.isNotEmpty()) {
            subscriptionHelperLogsRepo.append(localStorage.subscriptionHelperLogs)
            localStorage.subscriptionHelperLogs = ""
        }
        if (localStorage.parcelUpdateQueryLogs
                .isNotEmpty()
        ) {
            parcelUpdateQueryLogsRepo.append(localStorage.parcelUpdateQueryLogs)
            localStorage.parcelUpdateQueryLogs = ""
        }
    }

    companion object {
        /**
         * The cutoff is parsed once, on first use by isFirstLaunchBeforeFix, and then shared by
         * every instance.
         */
        private val userIdFixDate by lazy { LocalDate.parse("2019-12-03") }
    }
}
