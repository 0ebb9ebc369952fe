/*
 * Shows the paywall whose kind arrives in the launching intent, building a view model for that
 * kind and drawing whichever paywall state it emits, or a loading text while that state is null.
 * Purchase and restore requests from either screen pass through shared helpers. Each helper marks
 * the paywall as purchasing, calls SubscriptionsHelper, and sends the result back to the view
 * model or to the router as an alert. Second-style screen callbacks receive UI props, which are
 * mapped back to the domain paywall before reaching that shared logic. The status bar is restyled
 * each time a second-style state is emitted.
 */
package net.lorrotra.lorrotra.ui.screens.paywall

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.composecommons.theme.paywall2Background
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.internal.e
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.internal.impls.paywall.mappers.Paywall2InverseMapper
import net.lorrotra.lorrotra.internal.impls.paywall.mappers.Paywall2Mapper
import net.lorrotra.lorrotra.paywall.PaywallScreen
import net.lorrotra.lorrotra.paywall.data.PaywallTexts
import net.lorrotra.lorrotra.paywall2.Paywall2Screen
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenCallbacks
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenStrings
import net.lorrotra.lorrotra.paywall2.elements.product.cards.item.ProductProps
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper.PurchaseResult
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper.RestoringPurchaseResult
import net.lorrotra.lorrotra.ui.Screens
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound
import ua.com.selmelio.paywall.AbleToChangeSelectedProduct
import ua.com.selmelio.paywall.AbleToToggle
import ua.com.selmelio.paywall.Paywall1
import ua.com.selmelio.paywall.Paywall1Product
import ua.com.selmelio.paywall.Paywall2
import ua.com.selmelio.paywall.PaywallWithProducts

@AndroidEntryPoint
class PaywallActivity : Hilt_PaywallActivity(), ApplicationActivityMarker {

    @Inject
    lateinit var factoryProducer: PaywallViewModel.Factory.Producer

    @Inject
    lateinit var paywallTexts: PaywallTexts

    @Inject
    lateinit var paywall2Strings: Paywall2ScreenStrings

    @Inject
    lateinit var subscriptionsHelper: SubscriptionsHelper

    @Inject
    lateinit var themingUtil: ThemingUtil

    @Inject
    lateinit var router: AppRouter

    /**
     * On API 33 and above the typed getSerializableExtra overload is used, and older releases fall
     * back to the deprecated untyped call with a cast. A missing extra ends in
     * throwSpecifiedValueNotFound, so callers must always set EXTRA_PAYWALL_TYPE.
     */
    private val paywallType by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PAYWALL_TYPE, PaywallType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PAYWALL_TYPE) as PaywallType?
        }) ?: throwSpecifiedValueNotFound(EXTRA_PAYWALL_TYPE)
    }

    /**
     * The factory is built from paywallType, so the view model is created for the paywall kind in
     * the intent. The first access happens in onCreate after super.onCreate, once Hilt has filled
     * the lateinit factoryProducer.
     */
    private val viewModel: PaywallViewModel by viewModels(
        factoryProducer = { factoryProducer.create(paywallType) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        e("PaywallType: $paywallType")

        decorateStatusBar()

        setContent {
            // The state is collected as Compose state, so each emission recomposes. A second-style
            // paywall is converted to screen props on every recomposition, and null means nothing
            // has loaded yet.
            when (val state = viewModel.state.collectAsState().value) {
                is Paywall1 -> Paywall1(paywallTexts = paywallTexts, state = state)
                is Paywall2 -> {
                    val props = Paywall2Mapper.transform(state)
                    Paywall2(props)
                }

                null -> ProgressIndicator()
            }
        }
    }

    private fun decorateStatusBar() {
        lifecycleScope.launch {
            // Only second-style states restyle the bars, and collectLatest drops a pending restyle
            // when a newer state arrives. Dark mode is read once per emission through value, so a
            // theme change on its own does not restyle anything until the next such state.
            viewModel.state.filterIsInstance<Paywall2>().collectLatest {
                val isDarkMode = themingUtil.darkMode().value
                val backgroundColor = paywall2Background(!isDarkMode)

                // In light mode the second color passed to SystemBarStyle.light is its dark scrim,
                // taken here from the legacy dark paywall background.
                enableEdgeToEdge(
                    statusBarStyle = if (isDarkMode) {
                        SystemBarStyle.dark(backgroundColor.toArgb())
                    } else {
                        SystemBarStyle.light(
                            backgroundColor.toArgb(),
                            LegacyColors.paywall2BackgroundDark.toArgb()
                        )
                    }
                )
            }
        }
    }

    /**
     * The first-style screen uses the onboarding theme, following the live dark-mode flow. Toggle
     * and selection lambdas cast their arguments to the view model's capability interfaces.
     * Purchase and restore go through the activity helpers because billing needs the activity.
     */
    @Composable
    private fun Paywall1(paywallTexts: PaywallTexts, state: Paywall1) = OnboardingTheme(
        darkTheme = themingUtil.darkMode().collectAsState().value
    ) {
        PaywallScreen(
            texts = paywallTexts,
            state = state,
            onTrialToggle = { withTrials: Paywall1.ProductList.WithTrials ->
                viewModel.toggleTrial(withTrials as AbleToToggle)
            },
            onProductSelect = { productList: Paywall1.ProductList, selection: Paywall1Product ->
                viewModel.selectProduct(productList as AbleToChangeSelectedProduct, selection)
            },
            onMakePurchaseClick = { paywall: PaywallWithProducts, product: Paywall1Product ->
                makePurchase(paywall, product.platformProduct)
            },
            onTermsOfUseClicked = { viewModel.goToTermsOfUse() },
            onPrivacyPolicyClicked = { viewModel.goToPrivacyPolicy() },
            onRestorePurchaseClicked = { paywall: PaywallWithProducts -> restorePurchase(paywall) },
            onBtnCloseClicked = { viewModel.close() },
        )
    }

    /**
     * Because the callbacks class is an inner class, it can reach viewModel and the activity's
     * purchase helpers.
     */
    @Composable
    private fun Paywall2(props: Paywall2ScreenProps) = AppTheme(themingUtil) {
        Paywall2Screen(
            props = props,
            callbacks = Paywall2ScreenCallbacksImpl(),
            strings = paywall2Strings,
        )
    }

    @Composable
    private fun ProgressIndicator() {
        AppTheme(themingUtil) {
            Box(modifier = Modifier.fillMaxSize()) {
                Text(text = "Loading", modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    /**
     * The qualified super calls pick the ApplicationActivityMarker default for these two
     * properties, which the class has to spell out explicitly.
     */
    override val navBarContrastEnforced: Boolean
        get() = super<ApplicationActivityMarker>.navBarContrastEnforced

    override val useOnlyLightStatusBar: Boolean
        get() = super<ApplicationActivityMarker>.useOnlyLightStatusBar

    /**
     * The purchasing state is shown before billing starts, so the UI reflects the request at once.
     * The result arrives later through onResult.
     */
    private fun makePurchase(paywall: PaywallWithProducts, platformProduct: Any) {
        viewModel.showPurchasing(paywall)
        subscriptionsHelper.makePurchase(this, platformProduct, onResult = { result ->
            handlePurchaseResult(paywall, result)
        })
    }

    private fun handlePurchaseResult(
        paywall: PaywallWithProducts,
        result: PurchaseResult,
    ) {
        e("handlePurchaseResult(), result: $result")
        // Cancelled only hides progress. Successful leaves progress up while the view model tries
        // to apply premium. Error hides progress, shows an alert with the message or
        // error_unknown, and still asks the view model to apply premium. Pending closes the
        // paywall.
        when (result) {
            is PurchaseResult.Cancelled -> viewModel.hidePurchasing(paywall)
            is PurchaseResult.Successful -> viewModel.requestAttemptToApplyPremiumPurchase()
            is PurchaseResult.Error -> {
                viewModel.hidePurchasing(paywall)
                router.navigateTo(Screens.alert(result.message ?: R.string.error_unknown))
                viewModel.requestAttemptToApplyPremiumPurchase()
            }

            is PurchaseResult.Pending -> viewModel.close()
        }
    }

    private fun restorePurchase(paywall: PaywallWithProducts) {
        viewModel.showPurchasing(paywall)
        subscriptionsHelper.restorePurchase { result: RestoringPurchaseResult ->
            handleRestoreResult(paywall, result)
        }
    }

    private fun handleRestoreResult(
        paywall: PaywallWithProducts,
        result: RestoringPurchaseResult,
    ) {
        // Progress is hidden for every outcome except success, since success keeps the purchasing
        // state while premium is applied.
        val isSuccessful = result is RestoringPurchaseResult.Successful
        if (!isSuccessful) {
            viewModel.hidePurchasing(paywall)
        }
        val screen = when (result) {
            is RestoringPurchaseResult.Successful -> {
                viewModel.requestAttemptToApplyPremiumPurchase()
                return
            }

            is RestoringPurchaseResult.Error -> Screens.alert(result.message ?: R.string.subscription_not_found)
        }
        router.navigateTo(screen)
    }

    /**
     * Returning true consumes the back press, so closing always goes through the view model's
     * close logic.
     */
    override fun onBackPressedLegacy(): Boolean {
        viewModel.close()

        return true
    }

    /**
     * Each callback that receives a props paywall first converts it with Paywall2InverseMapper, so
     * the view model and the purchase helpers only ever handle the domain paywall type.
     */
    private inner class Paywall2ScreenCallbacksImpl : Paywall2ScreenCallbacks {

        override fun onCloseClick() {
            viewModel.close()
        }

        override fun onRestoreClick(paywall: Paywall2ScreenProps.Paywall) {
            val original = Paywall2InverseMapper.transform(paywall)
            restorePurchase(original)
        }

        override fun onAllPlansExpandedChange(paywall: Paywall2ScreenProps.Paywall, newValue: Boolean) {
            val original = Paywall2InverseMapper.transform(paywall)
            viewModel.handleAllPlansExpandedChange(original, newValue)
        }

        override fun onAllPlansProductSelectionChange(paywall: Paywall2ScreenProps.Paywall, productId: String) {
            val original = Paywall2InverseMapper.transform(paywall)
            viewModel.handleProductSelected(original, productId)
        }

        override fun onProductForPurchaseSelected(paywall: Paywall2ScreenProps.Paywall, product: ProductProps) {
            val original = Paywall2InverseMapper.transform(paywall)
            makePurchase(original, product.platformProduct)
        }

        override fun onTermsClick() {
            viewModel.goToTermsOfUse()
        }

        override fun onPrivacyPolicyClick() {
            viewModel.goToPrivacyPolicy()
        }
    }

    companion object {
        /**
         * The key is the fully qualified class name plus a suffix, which keeps it distinct from
         * extras belonging to other classes.
         */
        val EXTRA_PAYWALL_TYPE = "${PaywallActivity::class.qualifiedName}\$EXTRA_PAYWALL_TYPE"
    }
}
