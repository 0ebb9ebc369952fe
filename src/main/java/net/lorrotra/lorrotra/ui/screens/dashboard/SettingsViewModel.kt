/*
 * Drives the dashboard settings screen: it copies stored preferences into observable fields for
 * data binding, sends toggle changes to the paid-features interactor and reacts to purchase state
 * updates. init subscribes to purchase state, and each emission re-reads the flags from storage.
 * NotPurchased fills the subscription buttons adapter with SKUs, while Purchased re-applies the
 * push setting and any blocked auto-update request. When the interactor refuses a paid setting
 * with SubscriptionNeededException, the feature is remembered and the limit screen opens.
 * restoreSubscription sets a waiting flag that the next purchase result clears, showing an alert
 * as it does.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.properties.Delegates
import net.lorrotra.core.entities.LimitationType
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.entities.PurchaseState
import net.lorrotra.core.entities.PushableParcelCategory
import net.lorrotra.core.entities.ThemingMode
import net.lorrotra.core.gateways.PurchaseStateUpdates
import net.lorrotra.core.interactors.AuthInteractor
import net.lorrotra.core.interactors.PaidFeaturesInteractor
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.e
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.ScrollToDirection
import net.lorrotra.lorrotra.ui.common.lists.SingleSelectionAdapter
import net.lorrotra.lorrotra.ui.common.utils.BillingHelper
import net.lorrotra.lorrotra.ui.common.utils.color
import net.lorrotra.lorrotra.ui.common.utils.font
import net.lorrotra.lorrotra.ui.common.utils.formatSubsPeriod
import net.lorrotra.lorrotra.ui.common.utils.locale
import net.lorrotra.lorrotra.ui.common.utils.titleId
import net.lorrotra.lorrotra.ui.screens.settings.SettingPickerViewModel
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class SettingsViewModel @Inject constructor() : BaseViewModel() {
    object AdsEnabledEvent

    /**
     * A getter rather than a stored value, so it reads _adsEnabledEvents at call time; that
     * subject is declared further down and is still unassigned while earlier initializers run.
     */
    val adsEnabledEvents: Observable<AdsEnabledEvent> get() = this._adsEnabledEvents

    /**
     * Each value carries the message shown on the free-version-limit screen;
     * processSubscriptionPurchased retries a blocked request only for AUTO_UPDATES.
     */
    enum class AttemptToUsePaidFeature(@StringRes val limitationMessageId: Int) {
        DISABLE_AD(R.string.ads_limitation_label),
        PUSH_NOTIFICATIONS(R.string.push_limitation_label),
        AUTO_UPDATES(R.string.parcels_auto_refresh_limitation_label)
    }

    @Inject lateinit var interactor: PaidFeaturesInteractor
    @Inject lateinit var auth: AuthInteractor
    /**
     * An injected method runs after field injection, so auth is already set when the current
     * profile is read here.
     */
    @Inject fun syncProfile() {
        profile.set(auth.profile())
    }

    // settings values
    val pushesEnabled = ObservableBoolean()
    /**
     * Starts true, and the only write in this class sets it back to true after a refused attempt
     * to turn ads off.
     */
    val adsEnabled = ObservableBoolean(true)
    val autoUpdatesEnabled = ObservableBoolean()
    val autoArchivingEnabled = ObservableBoolean()

    /**
     * LIGHT only until syncSettingsFlags or onAppearanceChanged reads the stored mode.
     */
    val theme = ObservableField<ThemingMode>(ThemingMode.LIGHT)

    /* Pushes enabled */

    val pushableCategoriesAdapter by lazy {
        // Lazy, so storage is read only on first access; the adapter starts on the stored category
        // and reports user picks to processPushableCategoryChanged.
        SingleSelectionAdapter.fromEnumByTitleId(
            storage.pushableParcelCategory,
            PushableParcelCategory::titleId,
            ::processPushableCategoryChanged
        )
    }

    /**
     * The SKUs become buttons, and a pending restore ends with a "not found" alert.
     */
    private fun processSubscriptionNotPurchased(skuDetails: List<SkuDetails>) {
        subscriptionsButtonsAdapter.skuDetailsList = skuDetails
        clearWaitingForPurchaseRestoringFlag(R.string.subscription_not_found)
    }

    /**
     * Shows the alert at most once per restore request, because the flag is reset right after
     * navigating.
     */
    private fun clearWaitingForPurchaseRestoringFlag(@StringRes messageIfCleared: Int) {
        if (waitingForPurchaseRestoring) {
            router.navigateTo(Screens.alert(messageId = messageIfCleared))
            waitingForPurchaseRestoring = false
        }
    }

    /**
     * Set when the interactor refuses a paid setting, then read on the next Purchased emission to
     * scroll up and retry.
     */
    private var attemptToUsePaidFeature: AttemptToUsePaidFeature? = null

    private var waitingForPurchaseRestoring = false

    private fun processSubscriptionPurchased() {
        if (attemptToUsePaidFeature != null)
            scrollToDirection.set(ScrollToDirection.TOP)

        // Turns pushes on with the current category on every Purchased emission; the !! relies on
        // syncSettingsFlags having set the adapter selection just before this in onNext.
        tryToChangePushSettings(true, pushableCategoriesAdapter.selection!!)

        // Push is already covered above and DISABLE_AD needs no call, so only AUTO_UPDATES is
        // retried.
        when (attemptToUsePaidFeature) {
            AttemptToUsePaidFeature.AUTO_UPDATES ->
                tryToChangeAutoUpdatesSetting(true)
        }

        clearWaitingForPurchaseRestoringFlag(R.string.subscription_restored)

        events.notifyListeners { onPaidVersionPurchased() }
    }

    /**
     * Storage is the source of truth: after any interactor result or error the bound fields are
     * reset from it, so a refused toggle flips back in the UI.
     */
    private fun syncSettingsFlags() {
        theme.set(storage.themingMode)
        pushesEnabled.set(storage.pushesEnabled)
        pushableCategoriesAdapter.selection = storage.pushableParcelCategory
        autoUpdatesEnabled.set(storage.autoUpdatesEnabled)
        autoArchivingEnabled.set(storage.autoArchivingEnabled)
    }

    private val _adsEnabledEvents = PublishSubject.create<AdsEnabledEvent>()

    /**
     * Last purchase state received from interactor
     */
    val purchaseState = ObservableField<PurchaseState>()

    /**
     * Contains product details for available subscription options if any
     */
    val subscriptionsButtonsAdapter = SubscriptionButtonsAdapter()

    val scrollToDirection = ObservableField<ScrollToDirection>()

    val profile = ObservableField<Profile>()

    @Inject lateinit var billingHelper: BillingHelper

    /**
     * Empty progress keeps this long-lived subscription from showing a dialog; onStart clears
     * purchaseState so bound views treat the state as unknown until the first emission.
     */
    @Inject fun init() {
        execute(interactor.purchaseStateUpdates()) {
            progressBehavior = ProgressBehavior.Empty
            onStart {
                purchaseState.set(null)
                syncSettingsFlags()
            }
            onNext {
                purchaseState.set(it)
                syncSettingsFlags()

                when (it) {
                    is PurchaseState.NotPurchased ->
                        processSubscriptionNotPurchased(it.skus as List<SkuDetails>)
                    PurchaseState.Purchased ->
                        processSubscriptionPurchased()
                }
            }
        }
    }

    /**
     * Scrolls to the bottom, where the subscription buttons are.
     */
    override fun onSubscribeOptionSelected() {
        scrollToDirection.set(ScrollToDirection.BOTTOM)
    }

    /**
     * apply runs the block on e's result, so a single call both logs the change and forwards it.
     */
    fun processPushEnabledChanged(checked: Boolean) = e("processPushEnabledChanged(), checked: $checked").apply {
        tryToChangePushSettings(checked, pushableCategoriesAdapter.selection!!)
    }

    private fun processPushableCategoryChanged(selection: PushableParcelCategory) {
        // Nothing is sent when the reported category equals the stored one, which avoids a
        // progress dialog and an interactor call for no change.
        if (storage.pushableParcelCategory != selection)
            tryToChangePushSettings(pushesEnabled.get(), selection)
    }

    private fun tryToChangePushSettings(pushesEnabled: Boolean, category: PushableParcelCategory) {
        execute(interactor.tryToChangePushSettings(pushesEnabled, category)) {
            progressBehavior = ProgressBehavior.ProgressDialog

            // Adds a handler for SubscriptionNeededException to the inherited handlers; other
            // errors still reach those handlers, and onAnyError resyncs the toggles in every case.
            errorsHandlers = errorsHandlers +
                (PurchaseStateUpdates.SubscriptionNeededException::class to { _: Throwable ->
                    processAttemptToUsePaidFeature(AttemptToUsePaidFeature.PUSH_NOTIFICATIONS)
                })
            onAnyError { syncSettingsFlags() }
            onComplete { syncSettingsFlags() }
        }
    }

    private fun processAttemptToUsePaidFeature(attempt: AttemptToUsePaidFeature) {
        attemptToUsePaidFeature = attempt
        router.navigateTo(
            Screens.freeVersionLimit(attempt.limitationMessageId, emptyList(), LimitationType.OTHER)
        )
    }

    fun processAdsChanged(checked: Boolean) = e("processAdsChanged(), checked: $checked").apply {
        // Only a NotPurchased state blocks turning ads off; when the state is null or Purchased,
        // this method writes nothing to storage.
        if (purchaseState.get() is PurchaseState.NotPurchased && checked.not()) {
            processAttemptToUsePaidFeature(AttemptToUsePaidFeature.DISABLE_AD)

            // we need to do this in order to restore checkbox view and its model sync
            Handler(Looper.getMainLooper()).post { adsEnabled.set(true) }
        }
    }

    fun processAutoUpdatesChanged(checked: Boolean) = e("processAutoUpdatesChanged(), checked: $checked").apply {
        tryToChangeAutoUpdatesSetting(checked)
    }

    /**
     * Same pattern as tryToChangePushSettings, except that a refusal records AUTO_UPDATES so a
     * later purchase turns auto-updates on.
     */
    private fun tryToChangeAutoUpdatesSetting(enabled: Boolean) {
        execute(interactor.tryToChangeAutoUpdatesEnabled(enabled)) {
            progressBehavior = ProgressBehavior.ProgressDialog

            errorsHandlers = errorsHandlers +
                (PurchaseStateUpdates.SubscriptionNeededException::class to { _: Throwable ->
                    processAttemptToUsePaidFeature(AttemptToUsePaidFeature.AUTO_UPDATES)
                })
            onAnyError { syncSettingsFlags() }
            onComplete { syncSettingsFlags() }
        }
    }

    /**
     * Written straight to storage with no interactor call, so this setting has no paid-feature
     * check.
     */
    fun processAutoArchivingEnabledChanged(enabled: Boolean) {
        storage.setAutoArchivingEnabled(enabled)
    }

    /**
     * Emits the SkuDetails of each tapped subscription button.
     */
    fun observeSubscriptionSelections(): Observable<SkuDetails> = skuSelections

    private val skuSelections = PublishSubject.create<SkuDetails>()

    fun goToFeedbackSubjectSelector() {
        router.navigateTo(Screens.feedbackSubjectSelector)
    }

    fun goToThemeSetting() {
        router.navigateTo(Screens.settingPicker(SettingPickerViewModel.SettingType.THEME))
    }

    fun goToSortingSetting() {
        router.navigateTo(Screens.settingPicker(SettingPickerViewModel.SettingType.PARCEL_SORTING))
    }

    /**
     * Clearing purchaseState and the stored last purchase before asking billingHelper to restore
     * means the next emission decides the state, and the waiting flag makes that emission show a
     * found or not-found alert.
     */
    fun restoreSubscription() {
        purchaseState.set(null)
        waitingForPurchaseRestoring = true
        storage.setLastSuccessfulPurchase(null)
        billingHelper.restoreSubscription()
    }

    /**
     * Logged out opens the login screen; logged in asks for confirmation, and logOut runs only on
     * the positive answer.
     */
    fun processAuthPanelClick() {
        val screen =
            if (profile.get() == null) {
                Screens.logIn
            } else {
                Screens.alert(
                    messageId = R.string.log_out_approve,
                    positiveString = R.string.log_out,
                    positiveAction = ::logOut,
                    negativeString = R.string.dismiss_label
                )
            }

        router.navigateTo(screen)
    }

    override fun onUserLoggedId(profile: Profile) {
        this.profile.set(profile)
    }

    /**
     * Clearing profile switches the auth panel back to its logged-out form.
     */
    private fun logOut() {
        auth.logOut()
        profile.set(null)
    }

    override fun onAppearanceChanged() {
        theme.set(storage.themingMode)
    }

    inner class SubscriptionButtonsAdapter : RecyclerView.Adapter<SubscriptionButtonsAdapter.ButtonViewHolder>() {
        /**
         * Any assignment, even of the same list, redraws every button.
         */
        var skuDetailsList: List<SkuDetails> by Delegates.observable(listOf()) { _, _, _ ->
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = skuDetailsList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
            // Each item is a plain Button built in code, with layout params that make it full
            // width with vertical margins.
            val button = parent.context.customView<Button> {
                verticalPadding = dip(4)
                textSize = 16f
                typeface = font(R.font.sf_ui_display_medium)
                textColor = color(R.color.white)
                backgroundResource = R.drawable.bg_button_default
                isAllCaps = false
                layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent).apply {
                    verticalMargin = dip(8)
                }
            }
            return ButtonViewHolder(button)
        }

        /**
         * INAPP gives "buy for price"; SUBS fills make_subscription with the price, an empty
         * second argument and the formatted period; any other type throws IllegalStateException.
         */
        private fun buttonText(skuDetails: SkuDetails, context: Context): String {
            return when (skuDetails.type) {
                BillingClient.SkuType.INAPP ->
                    context.getString(R.string.buy_for, skuDetails.price)

                BillingClient.SkuType.SUBS -> {
                    val formattedSubscriptionPeriod =
                        skuDetails.formatSubsPeriod(context.locale)
                    context.getString(R.string.make_subscription,
                                      skuDetails.price,
                                      "",
                                      formattedSubscriptionPeriod)
                }

                else -> error("Unknown sku type: ${skuDetails.type}")
            }
        }

        /**
         * A tap emits the chosen SKU and clears purchaseState, so bound views treat the state as
         * unknown until the interactor reports again.
         */
        override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
            val details = skuDetailsList[position]
            val context = holder.itemView.context
            holder.button.run {
                text = buttonText(details, context)
                setOnClickListener {
                    skuSelections.onNext(details)
                    purchaseState.set(null)
                }
            }
        }

        /**
         * Declared inner only to match its enclosing adapter; it just holds the button.
         */
        inner class ButtonViewHolder(val button: Button) : RecyclerView.ViewHolder(button)
    }
}
