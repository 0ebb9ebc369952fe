/*
 * Tells Hilt which data-layer class to supply wherever a core interface is injected, for the
 * application-wide SingletonComponent. Each @Binds method maps one implementation to one
 * interface, and Dagger generates the wiring, so these methods are never called or implemented by
 * hand. Dagger must be able to build each implementation on its own, for example through an
 * @Inject constructor. Binding the same interface twice in the component stops the build.
 * ParcelStorageImpl is the one class here that stands behind two interfaces.
 */
package net.lorrotra.data.internal.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import net.lorrotra.core._import.SortOrderOfImportOptionStorage
import net.lorrotra.core._import.automatic.ShopAutoImportPreferencesStorage
import net.lorrotra.core._import.connection.status.ShopConnectionStatusStorage
import net.lorrotra.core._import.gmail.GmailMessageStorage
import net.lorrotra.core._import.history.ImportHistoryStorage
import net.lorrotra.core._import.parser.ShopParsingLogger
import net.lorrotra.core._import.selection.ShopSelectionStorage
import net.lorrotra.core.auth.ProfileRepository
import net.lorrotra.core.consolidation.storages.ConsolidationInfoStorage
import net.lorrotra.core.contries.storages.CountriesStorage
import net.lorrotra.core.courier.CouriersStorage
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.gateways.ParcelStorage
import net.lorrotra.core.language.LanguagesStorage
import net.lorrotra.core.parcel.event.ParcelEventStorage
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage
import net.lorrotra.core.paywall.PaywallParamsStorage
import net.lorrotra.core.push.notifications.storages.PushSettingsStorage
import net.lorrotra.core.BackgroundTrackingLogsRepository
import net.lorrotra.core.FirstLaunchDateHolder
import net.lorrotra.core.LastPurchaseLogsRepository
import net.lorrotra.core.ParcelUpdateQueryLogsRepository
import net.lorrotra.core.ShopPageLogsRepository
import net.lorrotra.core.SubscriptionHelperLogsRepository
import net.lorrotra.core.configs.ad.SmartyBannerParamsRepository
import net.lorrotra.core.contries.storages.CountryRepository
import net.lorrotra.core.courier.CourierRepository
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParamsRepository
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.language.LanguagesRepository
import net.lorrotra.core.parcel.udates.ParcelListParamsRepository
import net.lorrotra.core.premium.status.storages.PaymentHistoryRepository
import net.lorrotra.core.settings.SettingsRepository
import net.lorrotra.core.support.request.SupportRequestRepository
import net.lorrotra.core.theme.ThemeRepository
import net.lorrotra.data.BackgroundTrackingLogsRepositoryImpl
import net.lorrotra.data.ConsolidationInfoStorageImpl
import net.lorrotra.data.CountriesStorageImpl
import net.lorrotra.data.CouriersStorageImpl
import net.lorrotra.data.GmailMessageStorageImpl
import net.lorrotra.data.ImportHistoryStorageImpl
import net.lorrotra.data.LanguagesStorageImpl
import net.lorrotra.data.LocalStorageImpl
import net.lorrotra.data.NetworkFacadeImpl
import net.lorrotra.data.ParcelEventStorageImpl
import net.lorrotra.data.ParcelStorageImpl
import net.lorrotra.data.PaywallParamsStorageImpl
import net.lorrotra.data.ProfileRepositoryImpl
import net.lorrotra.data.PushSettingsStorageImpl
import net.lorrotra.data.ShopAutoImportPreferencesStorageImpl
import net.lorrotra.data.ShopConnectionStatusStorageImpl
import net.lorrotra.data.ShopParsingLoggerStorageImpl
import net.lorrotra.data.ShopSelectionStorageImpl
import net.lorrotra.data.SortOrderOfImportOptionStorageImpl
import net.lorrotra.data.SortParcelByStorageImpl
import net.lorrotra.data.CountryRepositoryImpl
import net.lorrotra.data.CourierRepositoryImpl
import net.lorrotra.data.DeviceIdHolderImpl
import net.lorrotra.data.DoYouLikeAppParamsStorageImpl
import net.lorrotra.data.FirstLaunchDateHolderImpl
import net.lorrotra.data.InitialScreenTypeRepositoryImpl
import net.lorrotra.data.LanguagesRepositoryImpl
import net.lorrotra.data.LastPurchaseLogsRepositoryImpl
import net.lorrotra.data.ParcelListParamsRepositoryImpl
import net.lorrotra.data.ParcelUpdateQueryLogsRepositoryImpl
import net.lorrotra.data.PaymentHistoryRepositoryImpl
import net.lorrotra.data.SettingsRepositoryImpl
import net.lorrotra.data.ShopPageLogsRepositoryImpl
import net.lorrotra.data.SmartyBannerParamsRepositoryImpl
import net.lorrotra.data.SubscriptionHelperLogsRepositoryImpl
import net.lorrotra.data.SupportRequestRepositoryImpl
import net.lorrotra.data.ThemeRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface ImplsModule {

    @Binds
    fun courierRepository(impl: CourierRepositoryImpl): CourierRepository

    @Binds
    fun countryRepository(impl: CountryRepositoryImpl): CountryRepository

    @Binds
    fun languagesRepository(impl: LanguagesRepositoryImpl): LanguagesRepository

    @Binds
    fun themeRepository(impl: ThemeRepositoryImpl): ThemeRepository

    @Binds
    fun deviceIdHolder(impl: DeviceIdHolderImpl): DeviceIdHolder

    /**
     * The parameter name has no effect on the binding; Dagger matches on the parameter and return
     * types only.
     */
    @Binds
    fun firstLaunchDateHolder(holder: FirstLaunchDateHolderImpl): FirstLaunchDateHolder

    @Binds
    fun settingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

    @Binds
    fun initialScreenTypeRepository(impl: InitialScreenTypeRepositoryImpl): InitialScreenTypeRepository

    @Binds
    fun subscriptionHelperLogsRepository(impl: SubscriptionHelperLogsRepositoryImpl): SubscriptionHelperLogsRepository

    @Binds
    fun lastPurchaseLogsRepository(impl: LastPurchaseLogsRepositoryImpl): LastPurchaseLogsRepository

    @Binds
    fun shopPageLogsRepository(impl: ShopPageLogsRepositoryImpl): ShopPageLogsRepository

    /**
     * The return type is a repository while the implementation is named as a storage; Dagger only
     * checks that DoYouLikeAppParamsStorageImpl is a subtype of DoYouLikeAppParamsRepository.
     */
    @Binds
    fun doYouLikeAppParamsRepository(storage: DoYouLikeAppParamsStorageImpl): DoYouLikeAppParamsRepository

    @Binds
    fun smartyBannerParamsRepository(impl: SmartyBannerParamsRepositoryImpl): SmartyBannerParamsRepository

    @Binds
    fun backgroundTrackingLogsRepository(impl: BackgroundTrackingLogsRepositoryImpl): BackgroundTrackingLogsRepository

    @Binds
    fun parcelUpdateQueryLogsRepository(impl: ParcelUpdateQueryLogsRepositoryImpl): ParcelUpdateQueryLogsRepository

    @Binds
    fun parcelListParamsRepository(impl: ParcelListParamsRepositoryImpl): ParcelListParamsRepository

    @Binds
    fun supportRequestRepository(impl: SupportRequestRepositoryImpl): SupportRequestRepository

    @Binds
    fun paymentHistoryRepository(impl: PaymentHistoryRepositoryImpl): PaymentHistoryRepository

    @Binds
    fun networkFacade(impl: NetworkFacadeImpl): NetworkFacade

    @Binds
    fun localStorage(impl: LocalStorageImpl): LocalStorage

    /**
     * ParcelStorageImpl is bound to core.gateways.ParcelStorage here and to
     * core.parcel.ParcelStorage below. The second binding spells out the full name because the two
     * interfaces share a simple name and only one of them can be imported.
     */
    @Binds
    fun parcelStorage(impl: ParcelStorageImpl): ParcelStorage

    /**
     * If ParcelStorageImpl is scoped, both ParcelStorage interfaces resolve to the same object, so
     * any state it keeps is seen through both; if it is unscoped, each injection gets its own
     * instance.
     */
    @Binds
    fun parcelStorageOfParcels(impl: ParcelStorageImpl): net.lorrotra.core.parcel.ParcelStorage

    @Binds
    fun consolidationInfoStorage(impl: ConsolidationInfoStorageImpl): ConsolidationInfoStorage

    /**
     * CountriesStorage here and CountryRepository above are separate bindings to separate classes;
     * injecting one never yields the other's implementation.
     */
    @Binds
    fun countriesStorage(impl: CountriesStorageImpl): CountriesStorage

    @Binds
    fun couriersStorage(impl: CouriersStorageImpl): CouriersStorage

    @Binds
    fun importHistoryStorage(impl: ImportHistoryStorageImpl): ImportHistoryStorage

    @Binds
    fun languagesStorage(impl: LanguagesStorageImpl): LanguagesStorage

    @Binds
    fun parcelEventStorage(impl: ParcelEventStorageImpl): ParcelEventStorage

    @Binds
    fun paywallParamsStorage(impl: PaywallParamsStorageImpl): PaywallParamsStorage

    @Binds
    fun profileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    @Binds
    fun pushSettingsStorage(impl: PushSettingsStorageImpl): PushSettingsStorage

    @Binds
    fun shopAutoImportPreferencesStorage(impl: ShopAutoImportPreferencesStorageImpl): ShopAutoImportPreferencesStorage

    @Binds
    fun shopConnectionStatusStorage(impl: ShopConnectionStatusStorageImpl): ShopConnectionStatusStorage

    @Binds
    fun shopSelectionStorage(impl: ShopSelectionStorageImpl): ShopSelectionStorage

    @Binds
    fun sortOrderOfImportOptionStorage(impl: SortOrderOfImportOptionStorageImpl): SortOrderOfImportOptionStorage

    @Binds
    fun sortParcelByStorage(impl: SortParcelByStorageImpl): SortParcelByStorage

    /**
     * Binds the nested Storage interface of ShopParsingLogger rather than the logger itself, so
     * the implementation only has to satisfy ShopParsingLogger.Storage.
     */
    @Binds
    fun shopParsingLoggerStorage(impl: ShopParsingLoggerStorageImpl): ShopParsingLogger.Storage

    @Binds
    fun gmailMessageStorage(impl: GmailMessageStorageImpl): GmailMessageStorage
}
