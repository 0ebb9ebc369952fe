/*
 * Renders shops as centered, clickable titles inside a Surface, and passes a tapped row's
 * ShopProps to callbacks.onShopClick. ShopFamilyList chooses AppCircularProgressIndicator for a
 * null list and Content for any other list. Content gives one LazyListState to both
 * ScrollableContentWithShadows and the LazyColumn inside it, and ends the rows with a fixed
 * spacer. The preview renders it once for each ShopMocks value.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.lorrotra.lorrotra.composecommons.elements.AppCircularProgressIndicator
import net.lorrotra.lorrotra.composecommons.elements.ScrollableContentWithShadows
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.deepDarkGrayOrPrimary

/**
 * LazyColumn needs every key to be unique, so this String key is kept apart from shop ids, which
 * ShopMocks sets as Long values.
 */
private const val BOTTOM_OFFSET_ID = "BOTTOM_OFFSET_ID"
private const val CONTENT_TYPE_SHOP = "CONTENT_TYPE_SHOP"
private const val CONTENT_TYPE_BOTTOM_OFFSET = "CONTENT_TYPE_BOTTOM_OFFSET"

@Composable
fun ShopFamilyList(
	list: List<ShopProps>?,
	callbacks: ShopFamilyListCallbacks,
	modifier: Modifier = Modifier
) {
	Surface(
		modifier = modifier
	) {
		// Only null takes the indicator branch; an empty list still goes to Content and shows just
		// the bottom spacer.
		when (list) {
			null -> AppCircularProgressIndicator()
			else -> Content(list, callbacks)
		}
	}
}

@Composable
private fun Content(list: List<ShopProps>, callbacks: ShopFamilyListCallbacks) {
	// The shadows wrapper and the LazyColumn share this state, so the wrapper reads the real
	// scroll position; remembering it keeps the position across recompositions.
	val state = rememberLazyListState()
	ScrollableContentWithShadows(
		scrollableState = state,
		modifier = Modifier
			.fillMaxSize()
			.windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.displayCutout))
	) {
		LazyColumn(state = state) {
			// Rows are keyed by shop id so they stay matched to their shop when the list changes;
			// duplicate ids make LazyColumn throw.
			items(
				list,
				key = { it.id },
				contentType = { CONTENT_TYPE_SHOP }
			) { shop ->
				Text(
					text = shop.title,
					modifier = Modifier
						.clickable(onClick = { callbacks.onShopClick(shop) })
						.padding(vertical = 8.dp)
						.fillMaxWidth(),
					color = MaterialTheme.colors.deepDarkGrayOrPrimary,
					fontSize = 16.sp,
					textAlign = TextAlign.Center
				)
			}
			// Adds 76.dp after the last title, on top of the inset padding, so the final row can
			// scroll up past the bottom edge.
			item(key = BOTTOM_OFFSET_ID, contentType = CONTENT_TYPE_BOTTOM_OFFSET) {
				Spacer(modifier = Modifier.height(76.dp))
			}
		}
	}
}

@Preview
@Composable
private fun ShopFamilyListPreview(@PreviewParameter(ShopMocks::class) list: List<ShopProps>?) {
	LorrotraTheme {
		ShopFamilyList(callbacks = ShopFamilyListCallbacksMock, list = list)
	}
}
