/*
 * Tells Hilt which app implementation to supply for each interface that other layers, libraries
 * and screens declare. The bindings sit in the singleton component, so every injection point in
 * the app sees them. The module holds only @Binds methods, so Dagger never instantiates it; each
 * method only aliases its return type to its parameter type, and Dagger builds the implementation
 * through that class's own binding, normally an @Inject constructor. Dagger matches on the return
 * type, not the method name. No method carries a scope, so whether one instance is shared is
 * decided by the implementation class itself. A second binding of any of these interfaces in this
 * component fails at compile time.
 */
package net.lorrotra.lorrotra.internal.di

import com.evviren.android.commons.ExceptionExplainer
import com.evviren.android.commons.IntentsUtil
import com.evviren.android.commons.LazyProgressDialogUtil
import com.evviren.android.commons.ViewModelCoroutinesUtil
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.lorrotra.lorrotra.courier.picker.CourierPickerScreenStrings
import net.lorrotra.lorrotra.internal.impls.CourierPickerScreenStringsImpl
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.LocaleStorage
import net.lorrotra.core._import.order.ImportedInBackgroundOrdersLogger
import net.lorrotra.core._import.order.OrdersImporter
import net.lorrotra.core._import.parser.ShopParsingStepParser
import net.lorrotra.core._import.ping.ShopPinger
import net.lorrotra.core.configs.ad.UserConsentsStorage
import net.lorrotra.core.premium.status.storages.PremiumPurchasedStorage
import net.lorrotra.core.push.notifications.storages.PushTokenStorage
import net.lorrotra.core.smarty.sale.SmartySaleAppInstalledFlagStorage
import net.lorrotra.data.internal.api.headers.StaticHeaders
import net.lorrotra.lorrotra.composescreens.onboarding.OnboardingTexts
import net.lorrotra.lorrotra.internal.impls.AppOpenAdUtilConfigImpl
import net.lorrotra.lorrotra.internal.impls.ErrorLogger
import net.lorrotra.lorrotra.internal.impls.ExceptionExplainerImpl
import net.lorrotra.lorrotra.internal.impls.ImportedInBackgroundOrdersLoggerImpl
import net.lorrotra.lorrotra.internal.impls.IntentsUtilExceptionHandlerImpl
import net.lorrotra.lorrotra.internal.impls.LanguageCodeProvideImpl
import net.lorrotra.lorrotra.internal.impls.LazyProgressDialogUtilNavigationImpl
import net.lorrotra.lorrotra.internal.impls.LocaleStorageImpl
import net.lorrotra.lorrotra.internal.impls.OnboardingTextsImpl
import net.lorrotra.lorrotra.internal.impls.OrdersImporterImpl
import net.lorrotra.lorrotra.internal.impls.ParcelListScreenErrorLoggerImpl
import net.lorrotra.lorrotra.internal.impls.ParcelListStringsImpl
import net.lorrotra.lorrotra.internal.impls.Paywall2ScreenStringsImpl
import net.lorrotra.lorrotra.internal.impls.PaywallTextsImpl
import net.lorrotra.lorrotra.internal.impls.PremiumBannerTextsImpl
import net.lorrotra.lorrotra.paywall.banner.premium.PremiumBannerTexts
import net.lorrotra.lorrotra.internal.impls.PremiumPurchasedStorageImpl
import net.lorrotra.lorrotra.internal.impls.PushTokenStorageImpl
import net.lorrotra.lorrotra.internal.impls.RestrictionsAlertsUtilNavigationImpl
import net.lorrotra.lorrotra.internal.impls.ShopParsingStepParserImpl
import net.lorrotra.lorrotra.internal.impls.ShopPingerImpl
import net.lorrotra.lorrotra.internal.impls.SmartySaleAppInstalledFlagStorageImpl
import net.lorrotra.lorrotra.internal.impls.SubscriptionTextsImpl
import net.lorrotra.lorrotra.internal.impls.SubscriptionsHelperLoggerImpl
import net.lorrotra.lorrotra.internal.impls.UserConsentsStorageImpl
import net.lorrotra.lorrotra.internal.impls.ViewModelCoroutinesUtilNavigationImpl
import net.lorrotra.lorrotra.internal.impls.paywall.PaywallStorageImpl
import net.lorrotra.lorrotra.parcel.list.ParcelListScreenErrorLogger
import net.lorrotra.lorrotra.parcel.list.ParcelListStrings
import net.lorrotra.lorrotra.paywall.data.PaywallTexts
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import net.lorrotra.lorrotra.subscription.data.SubscriptionTexts
import net.lorrotra.core.paywall.PaywallStorage
import ua.com.selmelio.admob.AppOpenAdUtil

/**
 * The app layer's implementations of the interfaces of the other layers and of its own screens.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface ImplementationsModule {

    /**
     * Config is declared inside AppOpenAdUtil of the ad helper library, and
     * AppOpenAdUtilConfigImpl is the app's implementation of it.
     */
    @Binds
    fun appOpenAdUtilConfig(impl: AppOpenAdUtilConfigImpl): AppOpenAdUtil.Config

    @Binds
    fun courierPickerScreenStrings(impl: CourierPickerScreenStringsImpl): CourierPickerScreenStrings

    /**
     * The parameter type must be a subtype of the return type, or the module does not compile; the
     * same holds for every method here.
     */
    @Binds
    fun errorLoggingUtilLogger(impl: ErrorLogger): ErrorLoggingUtil.Logger

    /**
     * ExceptionExplainer, IntentsUtil.ExceptionHandler, LazyProgressDialogUtil.Navigation and
     * ViewModelCoroutinesUtil.Navigation come from the shared android commons package, and the app
     * plugs its implementations of them in here.
     */
    @Binds
    fun exceptionExplainer(impl: ExceptionExplainerImpl): ExceptionExplainer

    /**
     * Core-package interfaces, such as this logger, OrdersImporter and the shop parsing and
     * pinging types, are given their app-package implementations here.
     */
    @Binds
    fun importedInBackgroundOrdersLogger(impl: ImportedInBackgroundOrdersLoggerImpl): ImportedInBackgroundOrdersLogger

    @Binds
    fun intentsUtilExceptionHandler(impl: IntentsUtilExceptionHandlerImpl): IntentsUtil.ExceptionHandler

    /**
     * Declared inside StaticHeaders of the data package, with LanguageCodeProvideImpl as its app
     * implementation.
     */
    @Binds
    fun languageCodeProvider(impl: LanguageCodeProvideImpl): StaticHeaders.LanguageCodeProvider

    /**
     * LazyProgressDialogUtil, RestrictionsAlertsUtil and ViewModelCoroutinesUtil each declare
     * their own nested Navigation interface, and each is bound to a separate implementation class.
     */
    @Binds
    fun lazyProgressDialogUtilNavigation(impl: LazyProgressDialogUtilNavigationImpl): LazyProgressDialogUtil.Navigation

    @Binds
    fun localeStorage(impl: LocaleStorageImpl): LocaleStorage

    @Binds
    fun onboardingTexts(impl: OnboardingTextsImpl): OnboardingTexts

    @Binds
    fun ordersImporter(impl: OrdersImporterImpl): OrdersImporter

    @Binds
    fun parcelListScreenErrorLogger(impl: ParcelListScreenErrorLoggerImpl): ParcelListScreenErrorLogger

    @Binds
    fun parcelListStrings(impl: ParcelListStringsImpl): ParcelListStrings

    @Binds
    fun paywallTexts(impl: PaywallTextsImpl): PaywallTexts

    @Binds
    fun paywall2ScreenStrings(impl: Paywall2ScreenStringsImpl): Paywall2ScreenStrings

    /**
     * PaywallStorageImpl is the one implementation here taken from the internal.impls.paywall
     * subpackage.
     */
    @Binds
    fun paywallStorage(impl: PaywallStorageImpl): PaywallStorage

    @Binds
    fun premiumBannerTexts(impl: PremiumBannerTextsImpl): PremiumBannerTexts

    /**
     * The core storage interfaces, this one and LocaleStorage, PushTokenStorage,
     * SmartySaleAppInstalledFlagStorage, UserConsentsStorage and PaywallStorage, are each bound to
     * their own app-package implementation.
     */
    @Binds
    fun premiumPurchasedStorage(impl: PremiumPurchasedStorageImpl): PremiumPurchasedStorage

    @Binds
    fun pushTokenStorage(impl: PushTokenStorageImpl): PushTokenStorage

    @Binds
    fun restrictionsAlertsUtilNavigation(impl: RestrictionsAlertsUtilNavigationImpl): RestrictionsAlertsUtil.Navigation

    @Binds
    fun shopParsingStepParser(impl: ShopParsingStepParserImpl): ShopParsingStepParser

    @Binds
    fun shopPinger(impl: ShopPingerImpl): ShopPinger

    @Binds
    fun smartySaleAppInstalledFlagStorage(impl: SmartySaleAppInstalledFlagStorageImpl): SmartySaleAppInstalledFlagStorage

    @Binds
    fun subscriptionTexts(impl: SubscriptionTextsImpl): SubscriptionTexts

    /**
     * Logger is declared inside SubscriptionsHelper; like ErrorLoggingUtil.Logger and
     * ParcelListScreenErrorLogger, it leaves the handling of what is logged to the app's
     * implementation.
     */
    @Binds
    fun subscriptionsHelperLogger(impl: SubscriptionsHelperLoggerImpl): SubscriptionsHelper.Logger

    @Binds
    fun userConsentsStorage(impl: UserConsentsStorageImpl): UserConsentsStorage

    @Binds
    fun viewModelCoroutinesUtilNavigation(impl: ViewModelCoroutinesUtilNavigationImpl): ViewModelCoroutinesUtil.Navigation
}
