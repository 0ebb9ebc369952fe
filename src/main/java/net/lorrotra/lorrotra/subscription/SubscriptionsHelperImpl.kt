/*
 * Wraps the Adapty SDK to answer whether premium access is active, to turn remote paywalls into UI
 * models, and to run purchases and restores. initialize activates the SDK and then sets the shared
 * initialized flag. isPremiumPurchased and paywall suspend until that flag is true, so initialize
 * must run before either one returns. paywall reads the paywall's remote config, picks a Layout
 * from it, and emits an optional onboarding parameter. It then emits a result built without
 * products, followed by one built from the loaded products. Purchase and restore callbacks are
 * translated into the SubscriptionsHelper result types.
 */
package net.lorrotra.lorrotra.subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.FileLocation
import com.adapty.utils.ImmutableMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.milliseconds
import net.lorrotra.lorrotra.kotlincommons.nullIfBlankOrTrimmed
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper.PurchaseResult
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper.RestoringPurchaseResult
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper.TrialToggleProductKey
import net.lorrotra.lorrotra.subscription.data.PaywallTypeProps
import net.lorrotra.lorrotra.subscription.data.PurchasesHistoryProps
import net.lorrotra.lorrotra.subscription.internal.AdaptyProductToTimelineProductMapper
import net.lorrotra.lorrotra.subscription.internal.AdaptyProductsMapper
import net.lorrotra.lorrotra.subscription.internal.InternalPaywallProductsMapper
import net.lorrotra.lorrotra.subscription.internal.InternalProduct
import net.lorrotra.lorrotra.subscription.internal.PurchasesHistoryHelper
import net.lorrotra.lorrotra.subscription.internal.SubscriptionsEvaluator
import ua.com.selmelio.extensions.adapty.AdaptyExtensions
import ua.com.selmelio.extensions.adapty.remoteConfigOrEmpty
import ua.com.selmelio.paywall.FailedToLoadPaywall
import ua.com.selmelio.paywall.Paywall1
import ua.com.selmelio.paywall.Paywall1Products
import ua.com.selmelio.paywall.Paywall2
import ua.com.selmelio.paywall.PaywallLoadingResult
import ua.com.selmelio.paywall.Subscription3PartyLoadingResult

/**
 * Bound as a singleton, so the initialized flag, the preferences handle and the logging bridge are
 * shared by every caller in the process.
 */
@Singleton
class SubscriptionsHelperImpl @Inject constructor(
    private val application: Application,
    private val adaptyProductsMapper: AdaptyProductsMapper,
    private val internalPaywallProductsMapper: InternalPaywallProductsMapper,
    private val adaptyProductToTimelineProductMapper: AdaptyProductToTimelineProductMapper,
    private val logger: SubscriptionsHelper.Logger,
) : SubscriptionsHelper {

    /**
     * Values the remote config "layout" key can select; a missing or unrecognised value resolves
     * to null and takes the defaultValue path in paywall().
     */
    private enum class Layout(val key: String) {
        Checkbox("checkbox"),
        TrialToggle("trial_toggle"),
        TimelineTrialScroll("timeline_trial_scroll")
    }

    companion object {
        private const val TAG = "SubscriptionHelper"
        /**
         * Because this is a constant true, logIfEnabled always writes, and it writes at error
         * level whatever the message is.
         */
        private const val LOGGING_ENABLED = true
        private val PREFERENCES_NAME = SubscriptionsHelperImpl::class.qualifiedName

        private fun logIfEnabled(message: String) {
            if (LOGGING_ENABLED) {
                Log.e(TAG, message)
            }
        }

        /**
         * Preference key whose absence reads as true, so the first premium check on a fresh
         * install performs a restore and then clears it.
         */
        private const val SHOULD_RESTORE_PURCHASES = "SHOULD_RESTORE_PURCHASES_v2"
    }

    private val sharedPreferences = application.getSharedPreferences(
        PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Every message from the extensions goes both to the injected logger and to logcat.
     */
    private val adaptyExtensions = AdaptyExtensions {
        logger.log(it)
        logIfEnabled(it)
    }

    /**
     * Gate awaited by the suspending entry points; it only moves from false to true, and waiters
     * resume as soon as initialize sets it.
     */
    private val initialized: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Observer mode is off, so Adapty itself performs purchases; the customer user id is the
     * supplied deviceId.
     */
    override fun initialize(apiKey: String, deviceId: String, fallbackPaywallId: Int?, onError: (Throwable) -> Unit) {
        logIfEnabled("initialize(), deviceId: $deviceId")

        Adapty.activate(
            context = application,
            AdaptyConfig.Builder(apiKey)
                .withObserverMode(false)
                .withCustomerUserId(deviceId)
                .build()
        )

        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
        // The fallback file is optional, and its outcome is only logged; a failed fallback does
        // not stop initialization or the flag from being set.
        fallbackPaywallId?.let {
            Adapty.setFallback(
                fileLocation = FileLocation.fromResId(application, it)
            ) { error ->
                if (error != null) {
                    logIfEnabled("setFallbackPaywalls() failed with: ${error.originalError}")
                } else {
                    logIfEnabled("setFallbackPaywalls() succeeded")
                }
            }
        }

        // Set right after activation, without waiting for the fallback callback, which may
        // complete later.
        initialized.value = true
    }

    /**
     * Suspends until initialize has run; if it was never called, this never returns.
     */
    override suspend fun isPremiumPurchased(): Boolean {
        initialized.first { it }

        // The restore happens only while the flag is true; the flag is cleared only after
        // restorePurchases returns, so a call that does not complete normally leaves the restore
        // pending for the next check.
        val profile = if (
            sharedPreferences.getBoolean(
                /* key = */ SHOULD_RESTORE_PURCHASES,
                /* defValue = */ true
            )
        ) {
            logIfEnabled("restorePurchases()...")
            val adaptyProfile = adaptyExtensions.restorePurchases()

            sharedPreferences.edit {
                putBoolean(SHOULD_RESTORE_PURCHASES, false)
            }

            adaptyProfile
        } else null

        // When no restore happened, or it gave no profile, the current profile is fetched instead.
        return isPremiumPurchased(profile ?: adaptyExtensions.profile())
    }

    /**
     * Premium means the "premium" access level exists and is active; a profile without that entry
     * counts as not premium.
     */
    private fun isPremiumPurchased(profile: AdaptyProfile) =
        (profile.accessLevels["premium"])?.isActive == true

    /**
     * Cold flow: each collection waits for initialization and reloads the paywall. Collectors see
     * the onboarding parameters first (only for the Onboarding type), then a result without
     * products, then the result with products.
     */
    override fun paywall(paywallType: PaywallTypeProps): Flow<Subscription3PartyLoadingResult> = flow {
        initialized.first { it }

        logIfEnabled("paywall(), $paywallType requested")

        val adaptyPaywall = paywallType
            .adaptyId
            .let {
                adaptyExtensions.paywall(it)
                    .also { paywall ->
                        logIfEnabled("paywall(), $paywallType loaded, id: $it, paywall: $paywall")
                    }
            }

        val json = adaptyPaywall.remoteConfigOrEmpty

        val layoutKey = json["layout"]
        // The config value is compared by equality, so only an exact matching string selects a
        // layout; for example "checkbox" gives Checkbox and "Checkbox" gives null.
        val layout = Layout.entries.firstOrNull { it.key == layoutKey }

        if (paywallType ==  PaywallTypeProps.Onboarding) {
            tryToEmitOnboardingType(json)
        }

        emitPaywall(layout, json, adaptyPaywall, paywallType)
    }

    /**
     * The first emission uses null products, so the UI can show a waiting state while products
     * load; the second replaces it with the real products.
     */
    private suspend fun FlowCollector<PaywallLoadingResult>.emitPaywall(
        layout: Layout?,
        json: ImmutableMap<String, Any>,
        adaptyPaywall: AdaptyPaywall,
        paywallType: PaywallTypeProps
    ) {
        emit(paywall(layout, json, adaptyPaywall, adaptyProducts = null).also {
            logIfEnabled("paywall() withNoProducts: $it")
        })

        val adaptyProducts = adaptyExtensions.paywallProducts(adaptyPaywall)
        logIfEnabled("paywall(), $paywallType products loaded, products=$adaptyProducts")

        emit(paywall(layout, json, adaptyPaywall, adaptyProducts))
    }

    /**
     * Only the exact string "new2_without_skip" selects V2; a missing key becomes an empty string
     * and yields Default.
     */
    private suspend fun FlowCollector<Subscription3PartyLoadingResult>.tryToEmitOnboardingType(json: ImmutableMap<String, Any>) {
        val onboardingLayout = json["onboarding_layout"]?.toString().orEmpty()
        logIfEnabled("onboarding_layout: $onboardingLayout")

        val type = when (onboardingLayout) {
            "new2_without_skip" -> Subscription3PartyLoadingResult.EmbeddedParameters.Onboarding.V2
            else -> Subscription3PartyLoadingResult.EmbeddedParameters.Onboarding.Default
        }

        emit(
            Subscription3PartyLoadingResult.EmbeddedParameters(onboarding = type)
        )
    }

    /**
     * Builds one result from the remote config and products. "trial_enabled" must be the string
     * "true", and "button" must be "animated". A missing close_image_alpha becomes 1.0, and a
     * missing close_delay becomes 0.0.
     */
    private fun paywall(
        layout: Layout?,
        json: ImmutableMap<String, Any>,
        platformPaywall: AdaptyPaywall,
        adaptyProducts: List<AdaptyPaywallProduct>?
    ): PaywallLoadingResult {
        val buttonAnimated = json["button"] == "animated"
        val trialEnabled = json["trial_enabled"] == "true"

        val closeImageAlpha: Double = json["close_image_alpha"] as Double? ?: 1.0
        val subscribeOnSelect = (json["subscribe_on_select_behavior"] as Boolean?) == true
        val closeDelaySeconds: Double = json["close_delay"] as Double? ?: 0.0

        val buttonText: String? = json["button_text"] as String?
        val buttonTrialText: String? = json["button_trial_text"] as String?

        val adaptyProducts =
            adaptyProducts ?: return if (layout == Layout.TimelineTrialScroll) {
                // Products not loaded yet: the timeline layout gets Paywall2's waiting model, and
                // every other layout gets Paywall1.WaitingForProducts through defaultValue.
                timelineTrialScroll(
                    adaptyProducts = null,
                    buttonAnimated = buttonAnimated,
                    closeImageAlpha = closeImageAlpha.toFloat(),
                    subscribeOnSelect = subscribeOnSelect,
                    closeDelaySeconds = closeDelaySeconds.toFloat(),
                    buttonText = buttonText,
                    buttonTrialText = buttonTrialText,
                    platformPaywall = platformPaywall
                )
            } else defaultValue(null, buttonAnimated, platformPaywall)

        // With products present, each layout maps them through its own builder; a null layout uses
        // the generic defaultValue mapping.
        return when (layout) {
            null -> defaultValue(adaptyProductsMapper.transform(adaptyProducts), buttonAnimated, platformPaywall)
            Layout.TrialToggle -> trialToggle(adaptyProductsMapper.transform(adaptyProducts), buttonAnimated, platformPaywall)
            Layout.Checkbox -> checkbox(
                internalProducts = adaptyProductsMapper.transform(adaptyProducts),
                buttonAnimated = buttonAnimated,
                trialSelectedByDefault = trialEnabled,
                platformPaywall = platformPaywall
            )
            Layout.TimelineTrialScroll -> timelineTrialScroll(
                adaptyProducts = adaptyProducts,
                buttonAnimated = buttonAnimated,
                closeImageAlpha = closeImageAlpha.toFloat(),
                subscribeOnSelect = subscribeOnSelect,
                closeDelaySeconds = closeDelaySeconds.toFloat(),
                buttonText = buttonText,
                buttonTrialText = buttonTrialText,
                platformPaywall = platformPaywall
            )
        }
    }

    /**
     * Needs exactly as many products as TrialToggleProductKey has entries, and indexes them by key
     * ordinal, so the mapper's output order must match the enum order. Otherwise it falls back to
     * defaultValue.
     */
    private fun trialToggle(
        internalProducts: List<InternalProduct>,
        buttonAnimated: Boolean,
        platformPaywall: AdaptyPaywall
    ): PaywallLoadingResult =
        if (internalProducts.size == TrialToggleProductKey.entries.size) {
            val products = internalPaywallProductsMapper.transform(internalProducts)
            // If the YearlyTrial slot really offers a trial, the trial and non-trial yearly lists
            // both include the monthly product, and the toggle starts off. Otherwise only yearly
            // non-trial plus monthly are offered.
            if (internalProducts[TrialToggleProductKey.YearlyTrial.ordinal].hasTrial) Paywall1.ProductList.WithTrials(
                nonTrials = Paywall1Products(
                    listOf(
                        products[TrialToggleProductKey.YearlyNonTrial.ordinal],
                        products[TrialToggleProductKey.Monthly.ordinal],
                    )
                ),
                trials = Paywall1Products(
                    listOf(
                        products[TrialToggleProductKey.YearlyTrial.ordinal],
                        products[TrialToggleProductKey.Monthly.ordinal],
                    )
                ),
                trialsSelected = false,
                buttonAnimating = buttonAnimated,
                platformPaywall = platformPaywall
            )
            else Paywall1.ProductList.NonTrialsOnly(
                Paywall1Products(
                    listOf(
                        products[TrialToggleProductKey.YearlyNonTrial.ordinal],
                        products[TrialToggleProductKey.Monthly.ordinal],
                    )
                ),
                buttonAnimated,
                platformPaywall = platformPaywall
            )
        } else defaultValue(internalProducts, buttonAnimated, platformPaywall)

    /**
     * Chosen by count: null gives waiting, 0 gives FailedToLoadPaywall, 1 gives OneProduct, and 2
     * or more give NonTrialsOnly with all products in order.
     */
    private fun defaultValue(
        products: List<InternalProduct>?,
        buttonAnimated: Boolean,
        platformPaywall: AdaptyPaywall
    ): PaywallLoadingResult {
        return if (products == null) {
            Paywall1.WaitingForProducts(platformPaywall)
        } else when (products.size) {
            0 -> FailedToLoadPaywall
            1 -> Paywall1.OneProduct(
                internalPaywallProductsMapper.transform(products.first()),
                buttonAnimated,
                platformPaywall = platformPaywall
            )
            else -> Paywall1.ProductList.NonTrialsOnly(
                Paywall1Products(internalPaywallProductsMapper.transform(products)),
                buttonAnimated,
                platformPaywall = platformPaywall
            )
        }
    }

    /**
     * A trial checkbox is offered only for exactly two products when at least one has a trial. For
     * any other count, the product with the highest SubscriptionsEvaluator.eval score is shown
     * alone; for example, three products give the single top-scoring one. An empty list ends in
     * defaultValue, which returns FailedToLoadPaywall.
     */
    private fun checkbox(
        internalProducts: List<InternalProduct>,
        buttonAnimated: Boolean,
        trialSelectedByDefault: Boolean,
        platformPaywall: AdaptyPaywall
    ): PaywallLoadingResult {
        val trialId = internalProducts.firstOrNull { it.hasTrial }?.id
        return if (internalProducts.size == 2 && trialId != null) {
            productWithTrial(buttonAnimated, internalProducts, trialId, trialSelectedByDefault, platformPaywall)
        } else internalProducts.maxByOrNull { SubscriptionsEvaluator.eval(it) }?.let {
            Paywall1.OneProduct(
                internalPaywallProductsMapper.transform(it),
                buttonAnimated,
                platformPaywall = platformPaywall
            )
        } ?: defaultValue(internalProducts, buttonAnimated, platformPaywall)
    }

    /**
     * The paid product is the first whose id differs from trialId, and the trial product is the
     * one matching it; when both products have trials, the first one found is treated as the
     * trial.
     */
    private fun productWithTrial(
        buttonAnimated: Boolean,
        internalProducts: List<InternalProduct>,
        trialId: String,
        trialSelectedByDefault: Boolean,
        platformPaywall: AdaptyPaywall
    ) = Paywall1.ProductWithTrial(
        product = internalProducts.first { it.id != trialId }.let(internalPaywallProductsMapper::transform),
        trial = Paywall1.ProductWithTrial.Trial(
            trialSelectedByDefault = trialSelectedByDefault,
            freeTrialProduct = internalProducts.first { it.id == trialId }
                .let(internalPaywallProductsMapper::transform)
        ),
        buttonAnimating = buttonAnimated,
        platformPaywall = platformPaywall
    )

    /**
     * Null products give Paywall2.WaitingForProducts. An empty list returns FailedToLoadPaywall
     * directly from inside the let through a non-local return.
     */
    private fun timelineTrialScroll(
        adaptyProducts: List<AdaptyPaywallProduct>?,
        buttonAnimated: Boolean,
        closeImageAlpha: Float,
        subscribeOnSelect: Boolean,
        closeDelaySeconds: Float,
        buttonText: String?,
        buttonTrialText: String?,
        platformPaywall: AdaptyPaywall
    ): PaywallLoadingResult {
        val timelineProducts = adaptyProducts?.let {
            if (it.isEmpty()) return FailedToLoadPaywall

            timelineProducts(
                adaptyProducts = it,
                buttonTrialText = buttonTrialText,
                buttonText = buttonText,
                subscribeOnSelect = subscribeOnSelect
            )
        }

        // The delay is seconds times 1000, truncated to whole milliseconds; for example 2.5
        // becomes 2500 ms and 0.0004 becomes 0 ms.
        val closeButton = Paywall2.CloseButtonConfigs(
            imageAlpha = closeImageAlpha,
            delay = (1_000 * closeDelaySeconds)
                .toInt()
                .milliseconds
        )

        // The placement id serves as the paywall id for both waiting and timeline results.
        val id = platformPaywall.placement.id

        // timelineProducts can also be null with products loaded, for example two free-trial
        // products and no others, since neither section can be built; that case is also returned
        // as waiting.
        return if (timelineProducts == null) Paywall2.WaitingForProducts(id, platformPaywall, closeButton)
        else Paywall2.Timeline(
            products = timelineProducts,
            paywallId = id,
            platformPaywall = platformPaywall,
            closeButtonConfigs = closeButton,
            buttonAnimating = buttonAnimated,
        )
    }

    /**
     * A single product always becomes the Trial section, whether or not it offers a free trial;
     * larger lists are split into a trial section and an all-plans section.
     */
    private fun timelineProducts(
        adaptyProducts: List<AdaptyPaywallProduct>,
        buttonTrialText: String?,
        buttonText: String?,
        subscribeOnSelect: Boolean
    ) = when (adaptyProducts.size) {
        1 -> trial(adaptyProducts, buttonTrialText, subscribeOnSelect)
        else -> {
            // products grouped by whether they offer a free trial
            val productsPartitionedBysTrials = adaptyProducts.groupBy {
                // The !! requires every product to carry subscription details; a product counts as
                // a trial when any introductory phase is a free trial.
                it.subscriptionDetails!!.introductoryOfferPhases
                    .any { phase ->
                        phase.paymentMode == AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL
                    }
            }

            val productsSeparatedBysTrials = if (productsPartitionedBysTrials[true].orEmpty().isEmpty()) {
                // no product has a free trial: the first one is shown as the trial product
                mapOf(
                    true to adaptyProducts.take(1),
                    false to adaptyProducts.drop(1)
                )
            } else {
                // Example: with A (free trial), B and C, the trial section gets [A] and all plans
                // gets [B, C]; with only B and C, the fallback above makes B the trial and C the
                // plan.
                productsPartitionedBysTrials
            }

            val trialExists = trial(
                trials = productsSeparatedBysTrials[true].orEmpty(),
                overriddenButtonText = buttonTrialText.nullIfBlankOrTrimmed(),
                subscribeOnSelect
            )

            val allPlansExists = allPlans(
                nonTrials = productsSeparatedBysTrials[false].orEmpty(),
                overriddenButtonText = buttonText.nullIfBlankOrTrimmed(),
                subscribeOnSelect
            )

            // If only one section could be built, it is returned by itself; if neither could, the
            // result is null.
            if (trialExists == null || allPlansExists == null) trialExists ?: allPlansExists
            else Paywall2.Timeline.TrialAndAllPlans(
                trial = trialExists,
                allPlans = allPlansExists,
                subscribeOnSelect = subscribeOnSelect
            )
        }
    }

    /**
     * Maps the non-trial products in order and preselects the first; an empty list gives no
     * section.
     */
    private fun allPlans(
        nonTrials: List<AdaptyPaywallProduct>,
        overriddenButtonText: String?,
        subscribeOnSelect: Boolean
    ): Paywall2.Timeline.AllPlans? {
        return if (nonTrials.isNotEmpty()) {
            val timelineProducts = adaptyProductToTimelineProductMapper.transformList(nonTrials)
            Paywall2.Timeline.AllPlans(
                products = timelineProducts,
                idOfSelected = timelineProducts.first().id,
                overriddenButtonText = overriddenButtonText,
                subscribeOnSelect = subscribeOnSelect
            )
        } else null
    }

    /**
     * The section exists only for exactly one product; zero or several trial products give null.
     */
    private fun trial(
        trials: List<AdaptyPaywallProduct>,
        overriddenButtonText: String?,
        subscribeOnSelect: Boolean
    ): Paywall2.Timeline.Trial? {
        return if (trials.size == 1) {
            val first = trials.first()
            Paywall2.Timeline.Trial(
                product = adaptyProductToTimelineProductMapper.transform(first),
                overriddenButtonText = overriddenButtonText,
                subscribeOnSelect = subscribeOnSelect
            )
        } else null
    }

    /**
     * Expects an AdaptyPaywall. When the remote config has a string "paywall_id_attribute", it is
     * written to the profile as the custom attribute "paywall_id" before the show is logged.
     */
    override suspend fun trackShown(platformPaywall: Any) {
        val adaptyPaywall = platformPaywall as AdaptyPaywall
        val adaptyPaywallRemoteConfig = adaptyPaywall.remoteConfigOrEmpty
        (adaptyPaywallRemoteConfig["paywall_id_attribute"] as String?)?.let {
            val mutableParameters = AdaptyProfileParameters.Builder()
                .withCustomAttribute("paywall_id", it.toString())
                .build()

            adaptyExtensions.updateProfile(mutableParameters)
        }

        Adapty.logShowPaywall(adaptyPaywall)
    }

    /**
     * The product must be the AdaptyPaywallProduct carried by the paywall models; the outcome
     * arrives asynchronously through onResult.
     */
    override fun makePurchase(
        activity: Activity,
        platformProduct: Any,
        onResult: (PurchaseResult) -> Unit
    ) {
        Adapty.makePurchase(
            activity,
            platformProduct as AdaptyPaywallProduct
        ) { result -> onResult(result.transform()) }
    }

    /**
     * A successful store purchase counts as Successful only if the returned profile shows premium
     * active; otherwise it is reported as an error with no message.
     */
    private fun AdaptyResult<AdaptyPurchaseResult>.transform(): PurchaseResult =
        when (this) {
            is AdaptyResult.Error -> PurchaseResult.Error(message = error.message)
            is AdaptyResult.Success -> when (val purchaseResult = value) {
                is AdaptyPurchaseResult.Pending -> PurchaseResult.Pending
                is AdaptyPurchaseResult.Success -> {
                    if (isPremiumPurchased(profile = purchaseResult.profile)) {
                        PurchaseResult.Successful
                    } else PurchaseResult.Error(message = null)
                }
                is AdaptyPurchaseResult.UserCanceled -> PurchaseResult.Cancelled
                // The success value is nullable, and a null is treated as an error with no
                // message.
                null -> PurchaseResult.Error(message = null)
            }
        }

    /**
     * Reports success whenever Adapty restores without error, without checking premium access, and
     * leaves the preference flag used by isPremiumPurchased unchanged.
     */
    override fun restorePurchase(onResult: (RestoringPurchaseResult) -> Unit) {
        Adapty.restorePurchases {
            onResult(
                when (it) {
                    is AdaptyResult.Error -> RestoringPurchaseResult.Error(it.error.message)
                    is AdaptyResult.Success -> RestoringPurchaseResult.Successful
                }
            )
        }
    }

    /**
     * Delegates to PurchasesHistoryHelper with the application context; deep is passed through
     * unchanged.
     */
    override suspend fun purchases(deep: Boolean): PurchasesHistoryProps {
        return PurchasesHistoryHelper.purchases(
            context = application,
            deep = deep
        )
    }

}
