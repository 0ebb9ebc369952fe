/*
 * Draws a paywall product picker: an optional trial switch, one row per product with the selected
 * row checked, and a subscribe button below them. The composable keeps no state of its own. The
 * switch, the rows and the button each report to their callback with the same productList they
 * were given. The caller must therefore pass in an updated list for any change to show on screen.
 */
package net.lorrotra.lorrotra.paywall.components.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.OnboardingTheme
import net.lorrotra.lorrotra.paywall.components.DataForPreview
import net.lorrotra.lorrotra.paywall.components.products.commons.SubscribeButton
import net.lorrotra.lorrotra.paywall.components.products.commons.TitledSwitch
import net.lorrotra.lorrotra.paywall.data.PaywallTexts
import ua.com.selmelio.paywall.Paywall1
import ua.com.selmelio.paywall.Paywall1Product
import ua.com.selmelio.paywall.PaywallWithProducts

@Composable
fun ProductListLayout(
    texts: PaywallTexts,
    productList: Paywall1.ProductList,
    onTrialToggle: (Paywall1.ProductList.WithTrials) -> Unit,
    onProductSelect: (Paywall1.ProductList, Paywall1Product) -> Unit,
    onMakePurchaseClick: (PaywallWithProducts, Paywall1Product) -> Unit,
    modifier: Modifier = Modifier,
    contentHorizontalPaddingExceptButton: Dp = 0.dp
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the switch and the rows sit inside this padded column; the button is outside it and
        // gets the same inset through staticButtonPadding.
        Column(
            modifier = Modifier
                .padding(horizontal = contentHorizontalPaddingExceptButton),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The switch exists only for the WithTrials variant. Its new Boolean is ignored, and
            // the list itself goes to onTrialToggle, so the caller decides the next
            // trialsSelected.
            if (productList is Paywall1.ProductList.WithTrials) {
                TitledSwitch(
                    texts = texts,
                    narrow = true,
                    checked = productList.trialsSelected,
                    onCheckedChange = { onTrialToggle(productList) }
                )
            }
            // A 10 dp spacer comes before every row, the first one included, so with three
            // products there are three gaps, 30 dp in all.
            productList.products.items.forEach { product ->
                Spacer(Modifier.height(10.dp))
                // A row is checked by equality with products.selected, so a selected value that
                // matches no item leaves every row unchecked.
                ProductListItemLayout(
                    texts,
                    product = product,
                    checked = product == productList.products.selected,
                    onClick = { onProductSelect(productList, product) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        // The button always reports whichever product the given list has as selected, together
        // with that list.
        SubscribeButton(
            texts = texts,
            onClick = { onMakePurchaseClick(productList, productList.products.selected) },
            animateButton = productList.buttonAnimating,
            staticButtonPadding = contentHorizontalPaddingExceptButton
        )
    }
}

@DarkLightPreview
@Composable
private fun Preview() = OnboardingTheme {
    ProductListLayout(
        texts = DataForPreview.texts,
        productList = DataForPreview.productListState,
        onTrialToggle = {},
        onProductSelect = { _, _ -> },
        onMakePurchaseClick = { _, _ -> })
}
