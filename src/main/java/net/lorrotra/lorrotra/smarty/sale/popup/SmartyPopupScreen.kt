/*
 * Shows a full-screen sale popup with a scrollable title and phone image, a continue button panel
 * pinned below it, and a close button layered over the top-start corner. The caller's
 * SmartyPopupScreenCallbacks receives both actions: continue gets a URL read from string
 * resources, and close takes no argument. The button panel paints a fade above itself, so content
 * scrolling under that band blends into the panel's background.
 */
package net.lorrotra.lorrotra.smarty.sale.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.VerticalSpacer
import net.lorrotra.lorrotra.composecommons.elements.close.button.CloseButton
import net.lorrotra.lorrotra.composecommons.elements.primary.button2.PrimaryButton2
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._30spW700
import net.lorrotra.lorrotra.composecommons.theme.blackOrWhite
import net.lorrotra.lorrotra.composecommons.theme.smartySaleClose
import net.lorrotra.lorrotra.composecommons.theme.whiteOrDarkWindowBackground
import net.lorrotra.lorrotra.composecommons.theme.windowBackground

/**
 * Shared by the image and the continue button so both have the same outer width. The image's 34dp
 * horizontal padding leaves it 312dp wide inside that 380dp.
 */
private val PhoneImageWidth = 380.dp

@Composable
fun SmartyPopupScreen(
    modifier: Modifier = Modifier,
    callbacks: SmartyPopupScreenCallbacks
) {

    // Read during composition because stringResource is composable and cannot be called inside the
    // click lambda; the lambda captures the resolved string.
    val url = stringResource(R.string.smarty_sale_popup_url_to_continue)

    Box(
        modifier = modifier
            .background(MaterialTheme.colors.whiteOrDarkWindowBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weight lets the content take whatever height the button panel leaves, so the
            // panel stays at the bottom while the content scrolls.
            Content(Modifier.weight(1f))

            ContinueButtonPanel(
                onContinueClick = { callbacks.onContinue(url) },
            )
        }

        // Declared after the Column, so the Box draws it on top of the content. With a 16dp
        // margin, for example, it sits 8dp from the start and 20dp from the top.
        CloseButton(
            callbacks::onClose,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.margin_16_32_64) - 8.dp,
                    top = 4.dp + dimensionResource(R.dimen.margin_16_32_64)
                ),
            tint = MaterialTheme.colors.smartySaleClose
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close button's top edge is the margin plus 4dp, so this places the title 40dp below
        // where that button starts.
        VerticalSpacer(height = dimensionResource(R.dimen.margin_16_32_64) + 44.dp)

        Text(
            text = stringResource(R.string.smarty_sale_popup_title),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.blackOrWhite,
            style = MaterialTheme.typography._30spW700,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_16_32_64) + 16.dp
                )
        )

        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.smarty_sale_app),
            contentDescription = null,
            modifier = Modifier
                .width(width = PhoneImageWidth)
                .padding(top = 33.dp, bottom = 20.dp)
                .padding(horizontal = 34.dp)
        )
        Spacer(Modifier.weight(1f))
    }
}


@Composable
fun ContinueButtonPanel(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit
) {
    // The gradient modifier comes before the padding, so it measures the panel's full size,
    // padding included.
    Box(
        modifier = modifier
            .drawUpwardGradient(color = MaterialTheme.colors.windowBackground)
            .padding(top = 40.dp, bottom = 50.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The align modifier overrides the Box's TopStart alignment, so the button is centred
        // horizontally and sits on the 50dp bottom padding.
        PrimaryButton2(
            text = stringResource(R.string.smarty_sale_popup_continue),
            onClick = { onContinueClick() },
            modifier = Modifier
                .width(width = PhoneImageWidth)
                .align(Alignment.BottomCenter),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = LegacyColors.smartySale,
                contentColor = Color.White
            ),
            LegacyColors.smartySale,
            contentPadding = PaddingValues(horizontal = 16.dp)
        )
    }
}

// Draws a band above the content that fades from transparent into the given color.
private fun Modifier.drawUpwardGradient(color: Color) = drawWithCache {
    // Computed inside drawWithCache, so the pixel height and brush are rebuilt only when the size
    // or the captured color changes, not on every frame.
    val gradientHeight = 140.dp.toPx()
    val gradient = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent,
            color
        ),
        startY = -gradientHeight,
        endY = 0f,
    )

    val shift = 1f
    // A line of stroke width gradientHeight centred at -gradientHeight/2 covers y from
    // -gradientHeight to 0. The 1px shift moves that band down to end at y = 1, overlapping the
    // panel's top edge so no gap shows between the fade and the background. For 140dp at 2x
    // density, the band spans y = -279 to 1.
    val startOffset = Offset(0f, -gradientHeight / 2 + shift)
    val endOffset = Offset(size.width, -gradientHeight / 2 + shift)
    onDrawWithContent {
        // The band lies almost entirely above the panel's bounds, and the 40dp top padding keeps
        // the button clear of it. Drawing it after the content therefore overlays only the sibling
        // content above the panel.
        drawContent()
        drawLine(
            brush = gradient,
            start = startOffset,
            end = endOffset,
            strokeWidth = gradientHeight
        )
    }
}

@DarkLightPreview
@Composable
private fun SmartyPopupScreenPreview() {
    LorrotraTheme {
        // The callbacks do nothing, so the preview renders the layout without navigation or
        // dismissal.
        SmartyPopupScreen(
            callbacks = object : SmartyPopupScreenCallbacks {
                override fun onContinue(url: String) = Unit
                override fun onClose() = Unit
            }
        )
    }
}

@Composable
private fun SmartyPopupScreenPreviewTablet() {
    LorrotraTheme {
        SmartyPopupScreen(
            callbacks = object : SmartyPopupScreenCallbacks {
                override fun onContinue(url: String) = Unit
                override fun onClose() = Unit
            }
        )
    }
}
