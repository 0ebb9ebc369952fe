/*
 * Turns the profile, premium, push, auto-update, theme, sorting and language sources into
 * StateFlows for the settings screen. All of them start eagerly in viewModelScope, so current
 * values are ready whenever they are read. User actions come back as handler calls that either ask
 * a use case for a change, whose effect returns through the same flows, or navigate through the
 * router to a picker, an alert, the log-in or the paywall. A collector started in init runs for
 * the view model's whole life.
 */
package net.lorrotra.lorrotra.ui.screens.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.lorrotra.core.auth.DeleteAccountUseCase
import net.lorrotra.core.auth.LogoutUseCase
import net.lorrotra.core.auth.ObserveProfileUseCase
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.language.GetLanguagesAndSelectionUseCase
import net.lorrotra.core.parcel.sort.by.SortParcelByStorage
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase
import net.lorrotra.core.purchase.handling.RequestAttemptToApplyPremiumPurchaseUseCase
import net.lorrotra.core.push.notifications.entities.AttemptToChangePushSettings
import net.lorrotra.core.push.notifications.entities.PushCategory
import net.lorrotra.core.push.notifications.entities.PushEnabledState
import net.lorrotra.core.push.notifications.entities.PushSettings
import net.lorrotra.core.push.notifications.usecases.ObserveFailedAttemptsToChangePushSettingsUseCase
import net.lorrotra.core.push.notifications.usecases.ObservePushSettingsUseCase
import net.lorrotra.core.push.notifications.usecases.RequestPushSettingsUpdateUseCase
import net.lorrotra.core.settings.SettingsRepository
import net.lorrotra.core.settings.usecases.TryToEnableAutoUpdatingSettingUseCase
import net.lorrotra.core.theme.ThemeRepository
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper.RestoringPurchaseResult
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.settings.SettingPickerViewModel
import net.lorrotra.lorrotra.ui.screens.settings.SettingType

/**
 * The settings tab: the account, notifications, auto-update, ads, theme, order of the list,
 * checkpoint translation, support and the subscription. Premium-only changes that the user may not
 * make lead to the paywall.
 */
class SettingsViewModel @Inject internal constructor(
    observeProfile: ObserveProfileUseCase,
    observePushSettings: ObservePushSettingsUseCase,
    observeFailedAttemptsToChangePushSettings: ObserveFailedAttemptsToChangePushSettingsUseCase,
    private val requestPushSettingsUpdate: RequestPushSettingsUpdateUseCase,
    settingsRepository: SettingsRepository,
    private val tryToEnableAutoUpdatingSetting: TryToEnableAutoUpdatingSettingUseCase,
    isPremiumPurchased: IsPremiumPurchasedUseCase,
    themeRepository: ThemeRepository,
    sortParcelByStorage: SortParcelByStorage,
    getLanguagesAndSelection: GetLanguagesAndSelectionUseCase,
    private val subscriptionsHelper: SubscriptionsHelper,
    private val requestAttemptToApplyPremiumPurchase: RequestAttemptToApplyPremiumPurchaseUseCase,
    private val logout: LogoutUseCase,
    private val deleteAccount: DeleteAccountUseCase,
    private val router: AppRouter,
    val themingUtil: ThemingUtil,
) : ViewModel() {

    /**
     * Null while logged out and before the first profile arrives. onAuthPanelClick reads its
     * current value to choose between logging in and confirming a logout.
     */
    val profile: StateFlow<Profile?> = observeProfile.execute().state(null)

    /**
     * False until the purchase state arrives. onShowAdsChange reads its current value
     * synchronously.
     */
    val premium: StateFlow<Boolean> = isPremiumPurchased.execute().state(false)

    /**
     * Holds PushSettings.Default until the first stored settings arrive.
     */
    val pushSettings: StateFlow<PushSettings> = observePushSettings.execute().state(PushSettings.Default)

    val autoUpdatesEnabled: StateFlow<Boolean> = settingsRepository.autoUpdatesEnabled.observe().state(false)

    /**
     * Takes the title id of the first picker option whose value equals the stored theme, so this
     * row and the picker show the same title; null before the first theme arrives.
     */
    val themeTitleId: StateFlow<Int?> = themeRepository.theme.observe()
        .map { theme -> SettingPickerViewModel.themeOptions.first { it.value == theme }.titleId }
        .state(null)

    /**
     * Works the same way as the theme row, but over the sorting options and the stored sort order.
     */
    val sortingTitleId: StateFlow<Int?> = sortParcelByStorage.value.observe()
        .map { sortBy -> SettingPickerViewModel.sortingOptions.first { it.value == sortBy }.titleId }
        .state(null)

    /**
     * The name of the translation language, null while there is none.
     */
    val languageName: StateFlow<String?> = getLanguagesAndSelection.execute().map { it.selection?.name }.state(null)

    init {
        // A change the server did not take, or that needs premium, leaves the switches as the
        // stored settings are; one that needs premium opens the paywall.
        viewModelScope.launch {
            // Only the ShouldPurchasePremium cause navigates; any other cause is dropped here with
            // no message.
            observeFailedAttemptsToChangePushSettings.execute().collect { fail ->
                if (fail.cause == AttemptToChangePushSettings.Fail.Cause.ShouldPurchasePremium) {
                    router.navigateTo(Screens.paywall(PaywallType.Other))
                }
            }
        }
    }

    /**
     * Eager sharing starts collecting at once and keeps going until viewModelScope is cancelled,
     * so value stays current even with no screen subscribed. initial is what value returns before
     * the first emission.
     */
    private fun <T> Flow<T>.state(initial: T) = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    fun onPremiumBannerClick() {
        router.navigateTo(Screens.paywall(PaywallType.Other))
    }

    fun onPushEnabledChange(enabled: Boolean) {
        // Returns without waiting. The switch follows pushSettings once the change is applied, and
        // a refusal comes back through the failed-attempts flow collected in init.
        requestPushSettingsUpdate.execute(AttemptToChangePushSettings.SetEnabled(enabled))
    }

    fun onOnlyMainStatusesChange(onlyMain: Boolean) {
        // On gives MainStatuses and off gives All, which matches the screen's check of category ==
        // MainStatuses.
        val category = if (onlyMain) PushCategory.MainStatuses else PushCategory.All
        requestPushSettingsUpdate.execute(AttemptToChangePushSettings.SetCategory(category))
    }

    fun onAutoUpdatesChange(enabled: Boolean) {
        viewModelScope.launch {
            // The use case suspends, hence the launch. A false result opens the paywall; the
            // setting's value itself is read back through autoUpdatesEnabled.
            if (!tryToEnableAutoUpdatingSetting.execute(enabled)) {
                router.navigateTo(Screens.paywall(PaywallType.Other))
            }
        }
    }

    /**
     * Ads are off only with premium; turning them off without it leads to the paywall.
     */
    fun onShowAdsChange(show: Boolean) {
        // Turning ads on, or turning them off with premium, does nothing here, because the switch
        // mirrors premium anyway.
        if (!show && !premium.value) {
            router.navigateTo(Screens.paywall(PaywallType.Other))
        }
    }

    fun onThemeClick() {
        router.navigateTo(Screens.settingPicker(SettingType.THEME))
    }

    fun onSortingClick() {
        router.navigateTo(Screens.settingPicker(SettingType.PARCEL_SORTING))
    }

    fun onLanguageClick() {
        router.navigateTo(Screens.languagePicker)
    }

    fun onSupportClick() {
        router.navigateTo(Screens.feedbackSubjectSelector)
    }

    fun onRestoreSubscriptionClick() {
        // On success it first requests that the premium purchase be applied and then shows a
        // confirmation alert. On an error it shows a not-found alert. The when covers both result
        // types.
        subscriptionsHelper.restorePurchase { result ->
            when (result) {
                is RestoringPurchaseResult.Successful -> {
                    requestAttemptToApplyPremiumPurchase.execute()
                    router.navigateTo(Screens.alert(R.string.subscription_restored))
                }
                is RestoringPurchaseResult.Error -> router.navigateTo(Screens.alert(R.string.subscription_not_found))
            }
        }
    }

    /**
     * Logged out, the panel opens the log-in; logged in, it asks before logging out.
     */
    fun onAuthPanelClick() {
        if (profile.value == null) {
            router.navigateTo(Screens.logIn)
        } else {
            // The confirm action starts logout in viewModelScope, and runCatching keeps a thrown
            // failure from reaching that scope. The panel then follows the profile flow, whatever
            // the outcome.
            router.navigateTo(
                Screens.alert(
                    R.string.log_out_approve, R.string.logout_question,
                    R.string.log_out, { viewModelScope.launch { runCatching { logout.execute() } } },
                    R.string.dismiss_label, {},
                )
            )
        }
    }

    fun onDeleteAccountClick() {
        // Deletion runs only from the alert's confirm button, in viewModelScope, and runCatching
        // absorbs any thrown failure. Dismissing does nothing.
        router.navigateTo(
            Screens.alert(
                R.string.account_deleting_confirm, R.string.account_deleting,
                R.string.delete_label, { viewModelScope.launch { runCatching { deleteAccount.execute() } } },
                R.string.dismiss_label, {},
            )
        )
    }

    companion object {
        /**
         * Only the Enabled state counts as on; any other PushEnabledState shows the switch off.
         * The screen reaches this extension through an import of the companion.
         */
        fun PushSettings.enabled() = enabledState is PushEnabledState.Enabled
    }
}
