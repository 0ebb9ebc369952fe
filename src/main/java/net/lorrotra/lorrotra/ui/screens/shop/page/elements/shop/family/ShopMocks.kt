/*
 * Gives the preview two cases: null for the indicator branch, and one row for each sorted domain,
 * with ids from 1, so "al" becomes id 1 titled "my-shop.al".
 */
package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ShopMocks : PreviewParameterProvider<List<ShopProps>?> {

	private val domains = listOf(
		"al",
		"hu",
		"be",
		"pt",
		"ie",
		"lv",
		"no",
		"sk",
		"ro",
		"com.au",
		"gb",
		"us",
		"dk",
		"ca",
		"co.nz",
		"it",
		"com.br",
		"pl"
	).sorted()

	override val values: Sequence<List<ShopProps>?> = sequenceOf(
		null,
		domains.mapIndexed { i, domain -> ShopProps(
			id = i + 1L,
			title = "my-shop.$domain"
		)}
	)
}
