/*
 * Draws a full-screen subscription paywall with these layers: a gradient background, a world-map
 * image behind a Lottie animation, a title, a list of advantages, the purchase controls for the
 * current Paywall1 state, bottom links and a close button. A SubcomposeLayout first measures the
 * two title styles, each advantage, the purchase block and the bottom buttons off-screen. It then
 * passes those heights to the visible layout. That layout adds them to an estimate and, when the
 * screen is too short, uses the smaller title or none and drops advantages from the top of the
 * list. User actions leave only through the callbacks, and the previews render sample states with
 * no-op handlers.
 */
package net.lorrotra.lorrotra.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.elements.BtnClose
import net.lorrotra.lorrotra.composecommons.extensions.pixelsToDp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.providers.LocalOnboardingBackgroundColors
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.composecommons.utils.SystemInfoUtil
import net.lorrotra.lorrotra.paywall.components.BottomButtonsLayout
import net.lorrotra.lorrotra.paywall.components.DataForPreview
import net.lorrotra.lorrotra.paywall.components.advantage.SubscriptionAdvantageItemLayout
import net.lorrotra.lorrotra.paywall.components.advantage.SubscriptionAdvantageProps
import net.lorrotra.lorrotra.paywall.components.products.OneProductLayout
import net.lorrotra.lorrotra.paywall.components.products.ProductListLayout
import net.lorrotra.lorrotra.paywall.components.products.ProductWithTrialLayout
import net.lorrotra.lorrotra.paywall.data.PaywallTexts

import ua.com.selmelio.paywall.Paywall1
import ua.com.selmelio.paywall.Paywall1Product
import ua.com.selmelio.paywall.PaywallWithProducts

/**
 * Top gap above the animation. The same constant is added into the height estimate, so the spacer
 * and the estimate stay in step only because both read it.
 */
private val ContentMarginTop = 8.dp
/**
 * Gap between advantage rows as counted in the estimate and taken off for each dropped row. The
 * visible rows are separated by a literal 8dp in the loop, so the two values must be changed
 * together.
 */
private val AdvantageSpacer = 8.dp
/**
 * Side padding on phones. When SystemInfoUtil.isTablet() is true, the wider value below is used
 * for the title, advantages, products and bottom buttons alike.
 */
private val HorizontalContentPadding = 34.dp
private val HorizontalContentPaddingForTablet = 100.dp

/**
 * Fills the window with the gradient from LocalOnboardingBackgroundColors, pads for the system
 * bars and display cutout, and passes the remaining space and all callbacks unchanged to Content.
 */
@Composable
fun PaywallScreen(
    texts: PaywallTexts,
    state: Paywall1,
    onTrialToggle: (Paywall1.ProductList.WithTrials) -> Unit,
    onProductSelect: (Paywall1.ProductList, Paywall1Product) -> Unit,
    onMakePurchaseClick: (PaywallWithProducts, Paywall1Product) -> Unit,
    onTermsOfUseClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onRestorePurchaseClicked: (PaywallWithProducts) -> Unit,
    onBtnCloseClicked: () -> Unit,
) {
    val backgroundColors = LocalOnboardingBackgroundColors.current
    // Constraints are read inside the inset padding, so the width and height passed on exclude the
    // bars and cutout. These values are what every fit check compares against.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(backgroundColors))
            .windowInsetsPadding(
                WindowInsets.systemBars.union(
                    WindowInsets.displayCutout
                )
            )
    ) {
        Content(
            screenWidth = constraints.maxWidth.pixelsToDp(),
            screenHeight = constraints.maxHeight.pixelsToDp(),
            texts = texts,
            paywall = state,
            onTrialToggle = onTrialToggle,
            onProductSelect = onProductSelect,
            onMakePurchaseClick = onMakePurchaseClick,
            onBtnCloseClicked = onBtnCloseClicked,
            onTermsOfUseClicked = onTermsOfUseClicked,
            onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            onRestorePurchaseClicked = onRestorePurchaseClicked,
        )
    }
}

/**
 * Builds the screen body for the given space, laying it out through MeasureContentParts so that
 * the decisions about what to show can use the real heights of the parts.
 */
@Composable
private fun Content(
    screenWidth: Dp,
    screenHeight: Dp,
    texts: PaywallTexts,
    paywall: Paywall1,
    onTrialToggle: (Paywall1.ProductList.WithTrials) -> Unit,
    onProductSelect: (Paywall1.ProductList, Paywall1Product) -> Unit,
    onMakePurchaseClick: (PaywallWithProducts, Paywall1Product) -> Unit,
    onBtnCloseClicked: () -> Unit,
    onTermsOfUseClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onRestorePurchaseClicked: (PaywallWithProducts) -> Unit,
) {
    // Both sizes scale with width only. For example, a 360dp-wide screen gives a 198dp animation
    // box and a 324dp map.
    val lottieAnimationHeight = 0.55f * screenWidth
    val mapHeight = 0.9f * screenWidth
    // The composition loads asynchronously. Until it is ready, result.value is null and the
    // animation draws nothing while still taking up its box.
    val result = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.paywall))

    val advantageTexts = SubscriptionAdvantageProps.from(texts)

    // Picked once per composition and passed to every part, so the measuring pass and the visible
    // layout use the same padding and therefore get the same heights.
    val paddingHorizontal = if (SystemInfoUtil.isTablet()) HorizontalContentPaddingForTablet else HorizontalContentPadding

    // Each slot here is composed once only for measuring, and its twin is composed again inside
    // content. The estimate adds ContentMarginTop, the animation, all advantages with
    // AdvantageSpacer between them, the products, the buttons and 12dp. For a 360dp width, three
    // 40dp advantages, 150dp of products and 60dp of buttons, that is 8+198+120+16+150+60+12 =
    // 564dp before any title.
    MeasureContentParts(
        title = { Title(texts, paddingHorizontal) },
        smallTitle = { SmallTitle(texts, paddingHorizontal) },
        advantages = advantageTexts.map { advantageText ->
            @Composable {
                SubscriptionAdvantageItemLayout(
                    advantage = advantageText,
                )
            }
        },
        purchaseLayout = {
            ProductsLayout(paywall, texts, onTrialToggle, onProductSelect, onMakePurchaseClick, paddingHorizontal)
        },
        bottomButtons = {
            BottomButtons(texts, onTermsOfUseClicked, onPrivacyPolicyClicked, paywall, onRestorePurchaseClicked, paddingHorizontal)
        },
        content = { titleHeight, smallTitleHeight, advantagesWithHeights, purchaseLayoutHeight, bottomButtonsHeight ->
            val totalAdvantagesHeight = advantagesWithHeights.fold(0.dp) { acc, item ->
                acc + item.second
            }
            var calculatedHeight = ContentMarginTop + lottieAnimationHeight +
                    totalAdvantagesHeight +
                    AdvantageSpacer * (advantagesWithHeights.size - 1) +
                    purchaseLayoutHeight +
                    bottomButtonsHeight +
                    12.dp

            Box(contentAlignment = Alignment.TopCenter) {
                // Drawn first in the Box, so the map sits behind the column. FillHeight scales the
                // image to mapHeight and keeps its aspect ratio, so its drawn width may differ
                // from screenWidth.
                Image(
                    painter = painterResource(R.drawable.im_world_map),
                    contentDescription = null,
                    modifier = Modifier.size(width = screenWidth, height = mapHeight),
                    contentScale = ContentScale.FillHeight
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(ContentMarginTop))
                    // Only the product-list state plays the animation, once, through
                    // animateLottieCompositionAsState. Every other state shows the final frame as
                    // a still picture.
                    val lottieProgress = when (paywall) {
                        is Paywall1.ProductList -> animateLottieCompositionAsState(result.value).value
                        else -> 1f
                    }
                    LottieAnimation(
                        composition = result.value,
                        progress = { lottieProgress },
                        modifier = Modifier.size(width = screenWidth, height = lottieAnimationHeight),
                        alignment = Alignment.TopCenter
                    )

                    // The full title is shown if it fits on top of the estimate, otherwise the
                    // smaller style if that fits, otherwise neither. Whichever is shown is added
                    // to calculatedHeight so the advantage check counts it. For example, with a
                    // 564dp estimate, a 600dp screen, a 48dp title and a 24dp small title: 612
                    // exceeds 600, so the small title is shown and the estimate becomes 588.
                    if (paywall.mightHaveTitle)
                        if (calculatedHeight + titleHeight <= screenHeight) {
                            calculatedHeight += titleHeight
                            Title(texts, paddingHorizontal)
                        } else if (calculatedHeight + smallTitleHeight <= screenHeight) {
                            calculatedHeight += smallTitleHeight
                            SmallTitle(texts, paddingHorizontal)
                        }


                    // The weighted spacers share whatever height is left, pushing the products and
                    // buttons toward the bottom.
                    Spacer(Modifier.weight(1f))
                    // advantages
                    var atLeastOneVisible = false
                    Column(
                        modifier = Modifier
                            .padding(horizontal = paddingHorizontal),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The flag puts a gap only between visible rows, so the first row shown,
                        // whichever it is, has no spacer above it.
                        var first = true
                        // Advantages are dropped from the top of the list. While the estimate
                        // exceeds the screen height, each row is skipped and its height plus one
                        // gap is taken off; once the estimate fits, that row and all later ones
                        // are shown. For example, with a 700dp screen, a 760dp estimate and four
                        // 40dp rows, the first two are skipped (760 to 712 to 664) and the last
                        // two are shown.
                        for ((layout, height) in advantagesWithHeights)
                            if (screenHeight >= calculatedHeight) {
                                if (first) first = false else Spacer(Modifier.height(8.dp))
                                layout()
                                atLeastOneVisible = true
                            } else {
                                calculatedHeight -= height + AdvantageSpacer
                            }
                    }
                    // When no advantage is visible this second weighted spacer is left out, so
                    // only one flexible gap sits above the products instead of two around an empty
                    // column.
                    if (atLeastOneVisible)
                        Spacer(Modifier.weight(1f))

                    // The products and bottom buttons are always composed here; only the title and
                    // advantages give way when space is short.
                    ProductsLayout(paywall, texts, onTrialToggle, onProductSelect, onMakePurchaseClick, paddingHorizontal)
                    Spacer(Modifier.weight(1f))
                    BottomButtons(texts, onTermsOfUseClicked, onPrivacyPolicyClicked, paywall, onRestorePurchaseClicked, paddingHorizontal)
                }
                // Placed last in the Box so it draws above the map and the column, pinned to the
                // top-start corner.
                BtnClose(
                    onClick = onBtnCloseClicked,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp),
                    tint = Color.White.copy(alpha = 0.7f)
                )
            }
        }
    )
}


/**
 * Full-size title in h2 style. SmallTitle shows the same text in the button style as the fallback
 * when this one does not fit.
 */
@Composable
private fun Title(
    texts: PaywallTexts,
    padding: Dp,
) {
    Text(
        text = texts.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        color = MaterialTheme.colors.onSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2
    )
}

@Composable
private fun SmallTitle(
    texts: PaywallTexts,
    padding: Dp,
) {
    Text(
        text = texts.title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        color = MaterialTheme.colors.onSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.button
    )
}

/**
 * Spinner shown in place of the purchase controls while products load or a purchase is running,
 * with a 16dp gap above it.
 */
@Composable
private fun ProgressIndicator() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        CircularProgressIndicator()
    }
}

//---------- Measuring layout block ----------

@Composable
private fun MeasureContentParts(
    title: @Composable () -> Unit,
    smallTitle: @Composable () -> Unit,
    advantages: List<@Composable () -> Unit>,
    purchaseLayout: @Composable () -> Unit,
    bottomButtons: @Composable () -> Unit,
    content: @Composable (titleHeight: Dp, smallTitleHeight: Dp, advantagesWithHeights: List<Pair<@Composable () -> Unit, Dp>>, purchaseLayoutHeight: Dp, bottomButtonsHeight: Dp) -> Unit,
) {
    // Measures every part in one pass before composing the visible content, then hands the heights
    // to content in Dp. The measured parts are never placed, so they do not appear on screen. Only
    // the content slot is placed, and the layout takes its size. In the helper, first() requires
    // each slot to emit at least one layout node, otherwise it throws, and only that first node's
    // height counts.
    SubcomposeLayout { constraints ->
        fun SubcomposeMeasureScope.measureHeight(id: Any, slot: @Composable () -> Unit): Dp = subcompose(id, slot)
            .first()
            .measure(constraints)
            .height
            .toDp()

        // Slot ids must be distinct within one pass: 1 to 4 go to the fixed parts, 5 upward to the
        // advantages, and the next free id to content. With three advantages, they take 5, 6 and
        // 7, and content gets 8.
        val titleHeight = measureHeight(1, title)
        val smallTitleHeight = measureHeight(2, smallTitle)
        val productsLayoutHeight = measureHeight(3, purchaseLayout)
        val bottomButtonsHeight = measureHeight(4, bottomButtons)
        var id = 4
        val advantagesWithHeight = advantages.map { advantage ->
            id++
            Pair(advantage, measureHeight(id, advantage))
        }


        val mainParts = subcompose(id + 1) {
            content(
                titleHeight,
                smallTitleHeight,
                advantagesWithHeight,
                productsLayoutHeight,
                bottomButtonsHeight,
            )
        }
        // Content is measured with the same constraints as the parts, so the fit decisions above
        // were made against the width it actually receives.
        val partPlaceable = mainParts.first().measure(constraints)

        layout(partPlaceable.width, partPlaceable.height) {
            partPlaceable.place(0, 0)
        }
    }
}

//---------- END of Measuring layout block ----------

@Composable
private fun ProductsLayout(
    paywall: Paywall1,
    texts: PaywallTexts,
    onTrialToggle: (Paywall1.ProductList.WithTrials) -> Unit,
    onProductSelect: (Paywall1.ProductList, Paywall1Product) -> Unit,
    onMakePurchaseClick: (PaywallWithProducts, Paywall1Product) -> Unit,
    padding: Dp,
) {
    // Chooses the purchase block from the state. WaitingForProducts shows the spinner. Each of the
    // three product branches below shows the spinner while purchasing is true and its own layout
    // otherwise.
    when (paywall) {
        is Paywall1.WaitingForProducts -> ProgressIndicator()

        is Paywall1.ProductList -> {
            if (paywall.purchasing) {
                ProgressIndicator()
            } else {
                ProductListLayout(
                    texts = texts,
                    productList = paywall,
                    onTrialToggle = onTrialToggle,
                    onProductSelect = onProductSelect,
                    onMakePurchaseClick = onMakePurchaseClick,
                    contentHorizontalPaddingExceptButton = padding,
                )
            }
        }

        is Paywall1.OneProduct -> {
            if (paywall.purchasing) {
                ProgressIndicator()
            } else {
                OneProductLayout(
                    texts = texts,
                    state = paywall,
                    onMakePurchaseClick = onMakePurchaseClick,
                    contentHorizontalPaddingExceptButton = padding,
                )
            }
        }


        is Paywall1.ProductWithTrial -> {
            if (paywall.purchasing)
                ProgressIndicator()
            else
                ProductWithTrialLayout(
                    texts = texts,
                    state = paywall,
                    onMakePurchaseClick = onMakePurchaseClick,
                    modifier = Modifier.fillMaxWidth(),
                    contentHorizontalPaddingExceptButton = padding
                )
        }
    }
}

/**
 * Terms and privacy taps are always forwarded. A restore tap is forwarded only when the paywall is
 * a PaywallWithProducts; in any other state it does nothing.
 */
@Composable
private fun BottomButtons(
    texts: PaywallTexts,
    onTermsOfUseClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    paywall: Paywall1,
    onRestorePurchaseClicked: (PaywallWithProducts) -> Unit,
    padding: Dp,
) {
    BottomButtonsLayout(
        texts = texts,
        onTermsOfUseClicked = onTermsOfUseClicked,
        onPrivacyPolicyClicked = onPrivacyPolicyClicked,
        onRestorePurchaseClicked = {
            paywall
                .takeIf { it is PaywallWithProducts }?.let {
                    onRestorePurchaseClicked(it as PaywallWithProducts)
                }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
    )
}

//---------- Previews ----------

@DarkLightPreview
@Composable
private fun LoadingPreview() {
    // The loading preview is the product list with purchasing set to true, so the products area
    // shows the spinner.
    Preview(
        paywall = DataForPreview.productListState.copy(purchasing = true)
    )
}

@DarkLightPreview
@Composable
private fun PurchaseListPreview() {
    Preview(paywall = DataForPreview.productListState)
}

@DarkLightPreview
@Composable
private fun FreeTrialCheckboxPreview() {
    Preview(paywall = DataForPreview.productWithTrial)
}

@DarkLightPreview
@Composable
private fun OneProductPreview() {
    Preview(paywall = DataForPreview.oneProductState)
}

/**
 * Shared preview wrapper: renders PaywallScreen inside OnboardingTheme with the preview texts and
 * no-op callbacks.
 */
@Composable
private fun Preview(
    paywall: Paywall1,
) {
    OnboardingTheme {
        PaywallScreen(
            texts = DataForPreview.texts,
            state = paywall,
            onTrialToggle = {},
            onProductSelect = { _, _ -> },
            onMakePurchaseClick = { _, _ -> },
            onTermsOfUseClicked = {},
            onPrivacyPolicyClicked = {},
            onRestorePurchaseClicked = {},
            onBtnCloseClicked = {},
        )
    }
}

//---------- End of previews ----------
