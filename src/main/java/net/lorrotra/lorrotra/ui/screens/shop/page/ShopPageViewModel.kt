/*
 * Runs a shop's orders page in a web view and turns what the page reports into navigation. It
 * starts with the collection's selected shop, fetches that shop's import parameters (orders URL,
 * user agent, injected script) off the main thread, and publishes them in observable fields for
 * the view to bind. The view then sends parsing steps back through processShopParsingStep. Started
 * steps trigger site interaction handling. Error steps clear cookies and restart the import.
 * Finished steps pass the parsed orders to the orders picker once a minimum display time has
 * passed.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lorrotra.core._import.HandleInteractionWithShopWebSiteUseCase
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.ShopCollection
import net.lorrotra.core._import.order.Order
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core._import.params.CollectShopImportParamsUseCase
import net.lorrotra.core._import.params.ShopImportParams
import net.lorrotra.core._import.parser.ShopParsingLogger
import net.lorrotra.core._import.parser.ShopParsingStep
import net.lorrotra.core._import.script.ShopImportPurpose
import net.lorrotra.core._import.selection.TryToMarkShopAsSelectedInGroupUseCase
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.e
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.internal.logIfDebug
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.LogoutFromShopUtil
import net.lorrotra.lorrotra.ui.common.utils.inv
import net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family.ShopFamilyListCallbacks
import net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family.ShopMapper
import net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family.ShopProps

import org.joda.time.DateTime
import org.joda.time.Duration

import utils.web.LoadUrl
import utils.web.WebConstants
import utils.web.WebUtils

/**
 * The shop collection is supplied at runtime through the assisted Factory, and the other
 * dependencies are injected.
 */
class ShopPageViewModel @AssistedInject constructor(
    @Assisted private val shopCollection: ShopCollection,
    private val shopMapper: ShopMapper,
    private val collectShopImportParams: CollectShopImportParamsUseCase,
    private val router: AppRouter,
    private val handleInteractionWithShopWebSite: HandleInteractionWithShopWebSiteUseCase,
    private val logoutFromShopUtilFactory: LogoutFromShopUtil.Factory,
    private val tryToMarkShopAsSelectedInGroup: TryToMarkShopAsSelectedInGroupUseCase,
    private val shopParsingStepLogger: ShopParsingLogger,
) : ViewModel(), ShopFamilyListCallbacks {

    /**
     * Limits tryToUseFallbackUrl to one switch per import; importOrders resets it, so each shop
     * change or error restart allows one more fallback attempt.
     */
    private var useFallbackUrl: Boolean = false

    /**
     * Set in init before any step can arrive, so requireSelectedShop relies on it being non-null
     * afterwards.
     */
    val selectedShop: MutableStateFlow<Shop?> = MutableStateFlow(null)

    val shopsListExpanded = ObservableBoolean()

    val pageLoadingProgress = ObservableInt()

    val loadUrl = ObservableField<LoadUrl>()

    val userAgent = ObservableField<String>(WebConstants.CHROME_USER_AGENT)

    val jsForEveryPage = ObservableField<String>()

    /**
     * Starts at WaitingForCartPage and is overwritten with every step passed to
     * processShopParsingStep.
     */
    val parsingStep = ObservableField<ShopParsingStep>(ShopParsingStep.WaitingForCartPage)

    /**
     * Reference time for delayIfNeeded, which measures how long the page has been shown.
     */
    private val viewModelCreatedAt: DateTime = DateTime.now()

    init {
        // Selecting the collection's current shop here starts the first import as soon as the view
        // model exists.
        setSelectedShop(shopCollection.selected)

        shopParsingStepLogger.clear()
    }

    /**
     * Mapped again on every read, so it follows the collection's current contents.
     */
    val allShops: List<ShopProps>
        get() = shopMapper.transform(shopCollection.all)

    /**
     * Updates the state first, then marks the shop in its group as a fire-and-forget IO job, then
     * restarts the import without waiting for that mark.
     */
    private fun setSelectedShop(shop: Shop) {
        selectedShop.value = shop
        viewModelScope.launch(Dispatchers.IO) {
            tryToMarkShopAsSelectedInGroup.execute(shop)
        }
        importOrders(shop)
    }

    override fun onShopClick(shop: ShopProps) {
        // The payload must be the Shop the mapper wrapped; any other type makes the cast throw.
        setSelectedShop(shop.payload as Shop)
    }

    private fun importOrders(shop: Shop) {
        // Collapses the shop list on every import start, including restarts after a parsing error.
        shopsListExpanded.set(false)

        useFallbackUrl = false

        viewModelScope.launch {
            // Only the collection runs on IO; the field updates below run back on viewModelScope's
            // main dispatcher.
            val importParams = withContext(Dispatchers.IO) {
                collectShopImportParams(shop)
            }
            loadUrl.set(LoadUrl(importParams.ordersPageUrl))
            userAgent.set(importParams.userAgent)
            jsForEveryPage.set(importParams.importScript)
        }
    }

    private suspend fun collectShopImportParams(shop: Shop): ShopImportParams = collectShopImportParams.execute(
        CollectShopImportParamsUseCase.Params(
            shop,
            ShopImportPurpose.CollectionOfOrdersForManualSelection,
        )
    )

    fun toggleShops() = shopsListExpanded.inv()

    fun processShopParsingStep(step: ShopParsingStep) {
        e("processShopParsingStep(), step: $step")

        shopParsingStepLogger.log(step)

        parsingStep.set(step)

        // Each step is logged and published before dispatch, so the view sees Finished or Error
        // even though those branches act asynchronously.
        when (step) {
            is ShopParsingStep.Started -> {
                handleInteractionWithShopWebSite()
            }

            is ShopParsingStep.Finished -> {
                goToOrdersPicker(step.orders)
            }

            is ShopParsingStep.Error -> {
                // After clearing cookies, the same shop is imported again from its primary URL,
                // because importOrders resets useFallbackUrl.
                WebUtils.removeAllCookies()
                FirebaseCrashlytics.getInstance().log("Shop page parsing error: ${step.message}")
                importOrders(requireSelectedShop())
            }

            is ShopParsingStep.Auth -> {
                FirebaseCrashlytics.getInstance().log("Shop page auth issue")
            }

            else -> Unit
        }
    }

    fun processShopParsingStepException(e: Throwable, responseJson: String?) {
        // A null response body is logged as an empty string.
        shopParsingStepLogger.logException(e, responseJson ?: "")

        FirebaseCrashlytics.getInstance().recordException(e)

        // Shows the exception message, or a generic error string when there is none; dismissing
        // the alert leaves this screen.
        router.navigateTo(Screens.alert(e.message ?: R.string.error_unknown) {
            router.exit()
        })
    }

    private fun handleInteractionWithShopWebSite() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                handleInteractionWithShopWebSite.execute(
                    requireSelectedShop().id
                )
            }
        }
    }

    /**
     * Throws IllegalArgumentException if no shop is selected.
     */
    private fun requireSelectedShop() = requireNotNull(selectedShop.value)

    private fun goToOrdersPicker(orders: List<Order>) {
        viewModelScope.launch(Dispatchers.IO) {
            delayIfNeeded()

            // The order collection is tied to whichever shop is selected when the delay ends.
            val collection = OrderCollection(orders, requireSelectedShop())
            router.replaceScreen(Screens.ordersPicker(collection))
        }
    }

    // Waits until at least five seconds have passed since this view model was created.
    private suspend fun delayIfNeeded() {
        val delta = Duration(viewModelCreatedAt, DateTime.now())

        val minimumPlayTime = Duration.standardSeconds(5)
        if (delta.isShorterThan(minimumPlayTime)) {
            // The remainder is cut to whole seconds: with 1.8 s elapsed, 3.2 s remain and the
            // delay lasts 3 s.
            delay(
                minimumPlayTime.minus(delta)
                    .standardSeconds
                    .toDuration(DurationUnit.SECONDS)
            )
        }
    }

    fun exit() = router.exit()

    fun goToLogoutConfirmation() = logoutFromShopUtil().goToLogoutConfirmation()

    /**
     * Each call creates a new helper bound to viewModelScope.
     */
    private fun logoutFromShopUtil() = logoutFromShopUtilFactory.create(viewModelScope)

    fun tryToUseFallbackUrl() {
        val fallback = requireSelectedShop().ordersPageUrls.fallback
        // The switch happens only once per import and only when a non-blank fallback exists; a
        // second call, or a null or blank fallback, does nothing.
        if (!useFallbackUrl && fallback.isNullOrBlank().not()) {
            logIfDebug(this, "Switch to fallback url: $fallback")
            useFallbackUrl = true

            // The value cannot be null here because isNullOrBlank returned false.
            loadUrl.set(LoadUrl(fallback!!))
        }
    }

    fun onPageLoadingProgress(progress: Int) {
        pageLoadingProgress.set(progress)
    }

    @AssistedFactory
    interface Factory {
        fun create(shopCollection: ShopCollection): ShopPageViewModel
    }

    /**
     * Adapts the assisted factory to ViewModelProvider so the collection can reach the view
     * model's constructor.
     */
    class ProviderFactory @AssistedInject constructor(
        @Assisted private val shops: ShopCollection,
        private val assistedFactory: Factory,
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The result is always a ShopPageViewModel, so the cast throws for any unrelated
            // modelClass.
            return modelClass.cast(assistedFactory.create(shops))
        }

        @AssistedFactory
        interface Producer {
            fun factory(shopCollection: ShopCollection): ProviderFactory
        }
    }
}
