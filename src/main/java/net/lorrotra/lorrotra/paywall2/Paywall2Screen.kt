/*
 * Renders the second paywall screen: a centred spinner while props are Loading, otherwise a
 * scrolling heading, timeline and either a free-trial summary or product cards, with close and
 * restore buttons overlaid and a purchase panel pinned below. Props flow down and every user
 * action goes out through the callbacks, so the screen holds only its own UI state. That state is
 * the saved close-button state, a saved first-scroll flag and one ScrollState. The ScrollState is
 * shared by the two effects, the scrolling column and the edge shadows.
 */
package net.lorrotra.lorrotra.paywall2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import net.lorrotra.lorrotra.composecommons.elements.Directed
import net.lorrotra.lorrotra.composecommons.elements.HorizontalShadowOrDivider
import net.lorrotra.lorrotra.composecommons.elements.VerticalSpacer
import net.lorrotra.lorrotra.composecommons.elements.close.button.CloseButton
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._14spW600
import net.lorrotra.lorrotra.composecommons.theme._30spW700
import net.lorrotra.lorrotra.composecommons.theme._4dp
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrWhite
import net.lorrotra.lorrotra.composecommons.theme.paywall2Background
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps.AllPlans
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps.FreeTrial
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps.Loading
import net.lorrotra.lorrotra.paywall2.Paywall2ScreenProps.Paywall
import net.lorrotra.lorrotra.paywall2.elements.product.cards.ProductCards
import net.lorrotra.lorrotra.paywall2.elements.purchase.button.panel.PurchaseButtonPanel
import net.lorrotra.lorrotra.paywall2.elements.timeline.Timeline

import org.joda.time.Period
import org.joda.time.format.PeriodFormat

@Composable
internal fun Paywall2Screen(
    props: Paywall2ScreenProps,
    callbacks: Paywall2ScreenCallbacks,
    strings: Paywall2ScreenStrings,
) {
    // Kept as a holder as well as a delegate so awaitCloseDelayAndShowClose can write to it from a
    // coroutine, and saved so a recreated screen keeps its close-button state instead of starting
    // over from Gone.
    val closeButtonStateHolder = rememberSaveable { mutableStateOf(CloseButtonState.Gone) }
    var closeButtonState by closeButtonStateHolder
    // The delay coroutine runs in this composition-bound scope rather than inside LaunchedEffect,
    // so it is not cancelled when props changes and the effect restarts.
    val showingButton = rememberCoroutineScope()

    // Saved across recreation so the slow free-trial scroll plays at most once for this screen.
    var initialScrollNeeded by rememberSaveable { mutableStateOf(true) }
    val scrollState = rememberScrollState()
    // Runs for each new props value, but only a Gone state moves to ScheduledVisibility, so later
    // Paywall updates never start a second close-button timer; Loading props leave the button
    // Gone.
    LaunchedEffect(props) {
        if (closeButtonState == CloseButtonState.Gone && props is Paywall) {
            closeButtonState = CloseButtonState.ScheduledVisibility
            showingButton.launch { awaitCloseDelayAndShowClose(props, closeButtonStateHolder) }
        }
    }
    // A FreeTrial paywall scrolls to the bottom over 2000 ms linearly, only the first time. An
    // AllPlans paywall jumps to the bottom with the default animation on every new props value,
    // such as after a product selection.
    LaunchedEffect(props) {
        if (props is Paywall && props.products is Paywall2ScreenProps.FreeTrial) {
            if (initialScrollNeeded) {
                initialScrollNeeded = false
                scrollState.animateScrollTo(scrollState.maxValue, tween(2000, easing = LinearEasing))
            }
        } else if (props is Paywall && props.products is Paywall2ScreenProps.AllPlans) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.paywall2Background)
            .fillMaxSize()
            .safeDrawingPadding(),
        contentAlignment = Alignment.Center
    ) {
        when (props) {
            is Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            is Paywall -> Content(
                paywall = props,
                closeButtonVisible = closeButtonState.visible,
                scrollState = scrollState,
                strings = strings,
                callbacks = callbacks
            )
        }
    }
}

/**
 * Stacks a 20dp spacer, the weighted scrolling box and the purchase panel; IntrinsicSize.Min makes
 * the column as wide as its children's minimum intrinsic width.
 */
@Composable
private fun Content(
    paywall: Paywall,
    closeButtonVisible: Boolean,
    scrollState: ScrollState,
    strings: Paywall2ScreenStrings,
    callbacks: Paywall2ScreenCallbacks
) {
    val margin = dimensionResource(id = R.dimen.margin_16_32_64)
    val closeIconPadding = 16.dp
    val products = paywall.products
    Column(
        modifier = Modifier.width(IntrinsicSize.Min),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp))
        // Weight 1 gives this box all height left after the spacer and panel, so only its content
        // scrolls. Its children are drawn in order, so the shadows and buttons sit on top of the
        // scrolled content.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopCenter) {
            // The extra 17dp plus the margin pushes the heading below the close and restore
            // buttons that overlay the top of this box.
            TimelineAndProducts(
                scrollState = scrollState,
                horizontalOffset = margin,
                topOffset = 17.dp + margin,
                strings = strings,
                paywall = paywall,
                callbacks = callbacks
            )
            // Both shadows read the shared scrollState, so each appears only while content is
            // hidden past that edge and updates as the user scrolls.
            if (scrollState.canScrollBackward)
                HorizontalShadowOrDivider(
                    modifier = Modifier.align(Alignment.TopCenter),
                    directed = Directed.Downward
                )
            if (scrollState.canScrollForward)
                HorizontalShadowOrDivider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    directed = Directed.Upward
                )
            // Subtracting the icon's inner padding lines the visible icon up with the screen
            // margin; with a 32dp margin the start padding is 17dp and the top padding 16dp.
            CloseButton(
                onClick = callbacks::onCloseClick,
                modifier = Modifier
                    .padding(
                        start = margin - closeIconPadding + 1.dp,
                        top = margin - closeIconPadding
                    )
                    .align(Alignment.TopStart),
                visible = closeButtonVisible,
                alpha = paywall.closeImageAlpha,
                innerPadding = closeIconPadding
            )
            RestoreButton(
                modifier = Modifier.align(Alignment.TopEnd),
                paywall = paywall,
                strings = strings,
                callbacks = callbacks,
                screenMargin = margin
            )
        }
        // Sits outside the weighted box, so the purchase panel stays visible whatever the scroll
        // position.
        PurchaseButtonPanel(
            paywall = paywall,
            products = products,
            callbacks = callbacks,
            strings = strings,
            horizontalOffset = margin
        )
    }
}

/**
 * Holds everything that scrolls: top offset, heading, timeline and the products section, all in
 * one column bound to the shared scrollState.
 */
@Composable
private fun TimelineAndProducts(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    horizontalOffset: Dp,
    topOffset: Dp,
    strings: Paywall2ScreenStrings,
    paywall: Paywall,
    callbacks: Paywall2ScreenCallbacks
) {
    Column(
        modifier = modifier
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(topOffset)
        HowTheTrialWorks(
            strings = strings,
            modifier = Modifier
                .padding(horizontal = horizontalOffset)
                .align(Alignment.Start)
        )
        VerticalSpacer(height = 20.dp)
        val products = paywall.products
        Timeline(
            modifier = Modifier.padding(horizontal = horizontalOffset),
            strings = strings,
            timelineStrings = strings.timelineTitles(products.trialPeriodDays)
        )
        Products(
            products = products,
            strings = strings,
            horizontalOffset = horizontalOffset,
            callbacks = callbacks,
            paywall = paywall
        )
    }
}

@Composable
private fun HowTheTrialWorks(
    strings: Paywall2ScreenStrings,
    modifier: Modifier = Modifier
) {
    Text(
        text = strings.howTheTrialWorks,
        modifier = modifier,
        color = MaterialTheme.colors.deepDarkBlueOrWhite,
        style = MaterialTheme.typography._30spW700
    )
}

/**
 * Chooses the product section by product type. Each branch shows a text link for switching views
 * only when switchAvailable is true, and that link reports the new expanded value through
 * onAllPlansExpandedChange.
 */
@Composable
private fun Products(
    products: Paywall2ScreenProps.Products,
    strings: Paywall2ScreenStrings,
    horizontalOffset: Dp,
    callbacks: Paywall2ScreenCallbacks,
    paywall: Paywall
) {
    when (products) {
        is AllPlans -> {
            if (products.switchAvailable)
                BackToFreeTrial(strings) {
                    callbacks.onAllPlansExpandedChange(
                        paywall = paywall,
                        newValue = false
                    )
                }
            VerticalSpacer(height = 8.dp)
            // With subscribeOnSelect a card click starts a purchase of that product at once.
            // Otherwise it reports a selection change only for an unselected card, so tapping the
            // already selected card does nothing.
            ProductCards(
                modifier = Modifier,
                items = products.items,
                onClick = { productCard ->
                    if (products.subscribeOnSelect)
                        callbacks.onProductForPurchaseSelected(
                            paywall = paywall,
                            product = productCard.product
                        )
                    else if (!productCard.selected)
                        callbacks.onAllPlansProductSelectionChange(
                            paywall = paywall,
                            productId = productCard.productId
                        )
                },
                strings = strings,
                horizontalOffset = horizontalOffset
            )
        }
        is FreeTrial -> {
            FreeTrialAndThen(
                freeTrial = products,
                strings = strings,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = horizontalOffset)
            )
            if (products.switchAvailable)
                ViewAllPlans(strings) {
                    callbacks.onAllPlansExpandedChange(
                        paywall = paywall,
                        newValue = true
                    )
                }
        }
    }
}

@Composable
private fun FreeTrialAndThen(
    freeTrial: FreeTrial,
    strings: Paywall2ScreenStrings,
    modifier: Modifier  = Modifier
) {
    // Builds one centred paragraph: an optional trial line, the bold price with a full stop, then
    // the privileges. With 7 trial days the first line gets the word-based period, "7 days" in
    // English, inserted by format.
    val annotatedString = buildAnnotatedString {
        val trialDays = freeTrial.trialPeriodDays
        // A zero-day trial skips both the trial sentence and its newline, so the text starts
        // directly with the price.
        if (trialDays != 0) {
            append(strings.fullFreeAccessForDaysThen.format(PeriodFormat.wordBased().print(Period.days(trialDays))))
            append('\n')
        }
        // toSpanStyle keeps only the span-level parts of the 14sp W600 style, which marks out the
        // price inside the 14sp W400 paragraph.
        withStyle(style = MaterialTheme.typography._14spW600.toSpanStyle()) {
            append(freeTrial.product.pricePerPeriod)
            append('.')
        }
        append(' ')
        // joinToString with no arguments separates the privileges with a comma and a space.
        append(strings.privileges.joinToString())
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = MaterialTheme.colors.deepDarkBlueOrWhite,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography._14spW400
    )
}

/**
 * Link shown under the free-trial summary that expands to all plans.
 */
@Composable
private fun ViewAllPlans(
    strings: Paywall2ScreenStrings,
    onClick: () -> Unit
) =
    TogglePlans(strings.viewAllPlans, onClick)

/**
 * Modifier order matters: clipping before clickable keeps the ripple inside the 4dp shape. Padding
 * after clickable puts the 8dp gap inside the touch area, so the tap target is larger than the
 * text.
 */
@Composable
private fun TogglePlans(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .alpha(0.7f)
            .clip(MaterialTheme.shapes._4dp)
            .clickable(onClick = onClick)
            .padding(8.dp),
        color = MaterialTheme.colors.deepDarkBlueOrWhite,
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography._14spW400
    )
}

/**
 * Same link style as ViewAllPlans, with 4dp of extra vertical space outside the touch area above
 * the product cards.
 */
@Composable
private fun BackToFreeTrial(
    strings: Paywall2ScreenStrings,
    onClick: () -> Unit,
) =
    TogglePlans(
        text = strings.backToFreeTrial,
        onClick = onClick,
        modifier = Modifier.padding(vertical = 4.dp)
    )

/**
 * The outer padding is the margin minus the inner padding, so the text itself sits at the screen
 * margin while its touch area reaches 8dp around it; a 16dp margin gives 8dp outside and 8dp
 * inside.
 */
@Composable
private fun RestoreButton(
    modifier: Modifier,
    paywall: Paywall,
    strings: Paywall2ScreenStrings,
    callbacks: Paywall2ScreenCallbacks,
    screenMargin: Dp
) {
    val padding = 8.dp
    val text = strings.restore
    Text(
        text = text,
        modifier = modifier
            .padding(screenMargin - padding)
            .clip(MaterialTheme.shapes._4dp)
            .clickable(onClick = { callbacks.onRestoreClick(paywall) })
            .padding(padding),
        color = MaterialTheme.colors.deepDarkBlueOrWhite.copy(alpha = 0.3f),
        style = MaterialTheme.typography._14spW400
    )
}

/**
 * Renders the screen once for each props value from Paywall2ScreenMocks, with empty callbacks and
 * mock strings inside LorrotraTheme.
 */
@DarkLightPreview
@Composable
private fun Paywall2ScreenPreview(
    @PreviewParameter(Paywall2ScreenMocks::class) props: Paywall2ScreenProps
) = LorrotraTheme {
    Paywall2Screen(
        props = props,
        callbacks = EmptyPaywall2ScreenCallbacks,
        strings = Paywall2ScreenStringsMock
    )
}
