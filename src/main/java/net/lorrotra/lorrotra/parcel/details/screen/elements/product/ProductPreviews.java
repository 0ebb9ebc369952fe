/*
 * Provides a static sample product for Compose previews of the product element.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.product;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import net.lorrotra.lorrotra.composecommons.preview.MetaMocks;

/**
 * Props for Product composable preview
 */
public abstract class ProductPreviews implements PreviewParameterProvider< ProductProps > {

    /**
     * The picture URL comes from MetaMocks bird(0). The name is a long paragraph, the price and
     * shop are fixed texts, and the last flag is false.
     */
    final public static ProductProps sample = new ProductProps(
            1L,
            MetaMocks.INSTANCE.bird(0).getPicUrl(),
            "A very long product name. Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
            "55.99$",
            "Shop Name",
            "https://example.com",
            false);
}
