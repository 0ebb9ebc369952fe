/*
 * Preview entry points render the parcel details screen with sample props, English strings, no-op
 * actions and a placeholder map. The two previews differ only in which ad view function they pass.
 * The file also defines a spacer for use inside the lazy list.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.VerticalSpacer
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.PlaceholderTrackingMapContract

@Composable
internal fun PreviewContent() {
    parcelDetailsScreen(
        props = ParcelDetailsPreviews.preview,
        strings = EnglishParcelDetailsScreenStrings.instance,
        screenActions = NoOpScreenActions,
        compactMapProvider = PlaceholderTrackingMapContract,
        adViewFactory = ::createEmptyAdView
    )
}

@Composable
internal fun PreviewContentWithAdFactory() {
    parcelDetailsScreen(
        props = ParcelDetailsPreviews.preview,
        strings = EnglishParcelDetailsScreenStrings.instance,
        screenActions = NoOpScreenActions,
        compactMapProvider = PlaceholderTrackingMapContract,
        adViewFactory = ::createPlaceholderAdView
    )
}

/**
 * Ignores the payload and returns a blank View, so the preview shows an empty ad slot.
 */
fun createPlaceholderAdView(context: Context, adOwner: Any): View {
    return View(context)
}

fun createEmptyAdView(context: Context, adOwner: Any): View {
    return View(context)
}

@Composable
internal fun LazyItemScope.SpacerItem() {
    // Modifier.animateItem needs the LazyItemScope receiver, so this 16dp gap animates along with
    // the neighbouring items when the list changes.
    VerticalSpacer(height = 16.dp, modifier = Modifier.animateItem())
}
