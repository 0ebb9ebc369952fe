/*
 * Draws one courier entry in two layouts, a compact row and a centred card, both driven by the
 * selection state in CourierItemWithSelectionStateProps (Regular, Loading or Checked). Both
 * layouts start their root modifier from commonAttributesOfRoot. That makes the whole item
 * clickable with no ripple, passes the courier id to onSelect, and highlights Loading and Checked
 * items. The row shows the state with an indicator at its trailing end, while the card lays a
 * badge or spinner over its corners. The previews wrap either layout in the theme with local
 * state, so tapping switches the mock item to Loading.
 */
package net.lorrotra.lorrotra.courier.picker.elements.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.lorrotra.lorrotra.composecommons.extensions.backgroundIf
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.preview.MetaMocks
import net.lorrotra.lorrotra.composecommons.theme.LegacyColors
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme._18spW400
import net.lorrotra.lorrotra.composecommons.theme._4dp
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.tileBackground
import net.lorrotra.lorrotra.courier.picker.R

@Composable
fun CourierItemWithSelectionStateSingleLine(
    item: CourierItemWithSelectionStateProps,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition; it goes to clickable together with a
    // null indication, which is why taps show no visual feedback.
    val source = remember {
        MutableInteractionSource()
    }
    // The clickable and background come before the inset and margin padding in the chain, so they
    // cover the whole row, including the horizontal strip kept clear of the navigation bars and
    // display cutout.
    Row(
        modifier = commonAttributesOfRoot(modifier, item, source, onSelect)
            .windowInsetsPadding(
                insets = WindowInsets.navigationBars
                    .union(WindowInsets.displayCutout)
                    .only(WindowInsetsSides.Horizontal),
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_16_32_64),
                vertical = 8.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is loaded from the courier's URL at a fixed 32dp and clipped to the theme's 4dp
        // shape, so the row keeps its height while the image is loading or if it fails.
        AsyncImage(
            model = item.courier.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(MaterialTheme.shapes._4dp)
                .backgroundIf(
                    false,
                    MetaMocks.pastelColor(item.courierId)
                ),
        )
        Title(
            text = item.courier.title,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography._16spW400,
        )
        // Takes all leftover width, so the state indicator stays at the far end whatever the
        // title's length.
        Spacer(modifier = Modifier.weight(1f))
        StateIndicator(item)
    }
}

/**
 * Builds on the caller's modifier instead of a fresh one, so the caller's modifiers come first. It
 * is composable because it reads MaterialTheme colours. The click reports props.courier.id, not
 * props.courierId. The highlight condition is true for Loading or Checked and false for Regular.
 */
@Composable
private fun commonAttributesOfRoot(
    modifier: Modifier,
    props: CourierItemWithSelectionStateProps,
    source: MutableInteractionSource,
    onSelect: (Long) -> Unit,
) = modifier
    .clickable(interactionSource = source, indication = null) { onSelect(props.courier.id) }
    .backgroundIf(
        props.state == CourierItemWithSelectionStateProps.SelectionState.Loading
                || props.state == CourierItemWithSelectionStateProps.SelectionState.Checked,
        MaterialTheme.colors.tileBackground,
    )

@Composable
fun CourierItemWithSelectionStateCard(
    item: CourierItemWithSelectionStateProps,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    val source = remember {
        MutableInteractionSource()
    }
    // A Box is used so the Checked badge and Loading spinner can be pinned to the top corners on
    // top of the centred column.
    Box(
        modifier = commonAttributesOfRoot(modifier, item, source, onSelect)
            .padding(horizontal = 8.dp, vertical = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // IntrinsicSize.Min makes the column as wide as its widest minimum child. A text's minimum
        // is its longest word, so with a 64dp icon and the title "Express Post", the width is the
        // larger of 64dp and "Express", and the title wraps onto two lines.
        Column(
            modifier = Modifier.width(IntrinsicSize.Min),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = item.courier.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(MaterialTheme.shapes._4dp)
                    .backgroundIf(
                        false,
                        MetaMocks.pastelColor(item.courierId)
                    ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Title(
                text = item.courier.title,
                style = MaterialTheme.typography._18spW400,
            )
        }
        // At most one of the two overlays can show, because the state cannot be both Checked and
        // Loading; a Regular card draws neither.
        if (item.state == CourierItemWithSelectionStateProps.SelectionState.Checked) {
            Image(
                painter = painterResource(id = R.drawable.ic_checked_green_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.TopStart),
            )
        }
        if (item.state == CourierItemWithSelectionStateProps.SelectionState.Loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.TopEnd),
                strokeWidth = 2.dp
            )
        }
    }
}

@Composable
private fun Title(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    // wrapContentWidth lets the text keep its measured width instead of stretching when the parent
    // gives it more room.
    Text(
        modifier = modifier.wrapContentWidth(),
        text = text,
        color = MaterialTheme.colors.deepDarkBlueOrSecondary,
        style = style,
    )
}

@Composable
private fun StateIndicator(
    props: CourierItemWithSelectionStateProps,
) {
    // Regular adds nothing, so the row simply ends after the spacer. Loading shows a 24dp spinner
    // with a thin stroke, and Checked shows the thin check icon tinted with the accent colour.
    when (props.state) {
        CourierItemWithSelectionStateProps.SelectionState.Regular -> Unit
        CourierItemWithSelectionStateProps.SelectionState.Loading -> {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp),
                strokeWidth = 2.dp,
            )
        }

        CourierItemWithSelectionStateProps.SelectionState.Checked -> {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_thin),
                contentDescription = null,
                tint = LegacyColors.accent,
            )
        }
    }
}

/**
 * Renders the row once for each state supplied by the preview parameter provider.
 */
@DarkLightPreview
@Composable
private fun CourierItemWithSelectionStateSingleLinePreview(
    @PreviewParameter(provider = CourierItemWithSelectionStatePreviewParameterProvider::class) state: CourierItemWithSelectionStateProps.SelectionState
) {
    PreviewWrapper(
        state = state,
        content = { props, modifier, onSelect ->
            CourierItemWithSelectionStateSingleLine(
                item = props,
                onSelect = onSelect,
                modifier = modifier,
            )
        },
    )
}

@Composable
private fun PreviewWrapper(
    state: CourierItemWithSelectionStateProps.SelectionState,
    content: @Composable (
        props: CourierItemWithSelectionStateProps,
        modifier: Modifier,
        onSelect: (courierId: Long) -> Unit,
    ) -> Unit
) {
    // The state parameter only seeds this value on first composition; afterwards the preview's own
    // taps change it, not the parameter.
    val observableState = remember {
        mutableStateOf(state)
    }
    LorrotraTheme {
        // Rebuilt from the regular mock whenever observableState changes, with only the state
        // field replaced, so the mock's courier data stays fixed.
        val states = CourierItemWithSelectionStatePropsMocks.regular.copy(
            state = observableState.value,
        )
        // Passed as the caller's modifier, so this grey is applied before the component's own
        // highlight and stays visible behind a Regular item.
        val modifiers = Modifier
            .background(Color.LightGray)
        // Remembered so the lambda keeps one identity across recompositions. It ignores the
        // courier id and always sets Loading, and nothing sets the state back, so after a tap the
        // preview stays Loading.
        val onSelect = remember {
            { _: Long ->
                observableState.value = CourierItemWithSelectionStateProps.SelectionState.Loading
            }
        }
        content(states, modifiers, onSelect)
    }
}

/**
 * Renders the card layout once for each state supplied by the same provider the row preview uses.
 */
@DarkLightPreview
@Composable
private fun CourierItemWithSelectionStateSingleCardPreview(
    @PreviewParameter(provider = CourierItemWithSelectionStatePreviewParameterProvider::class) state: CourierItemWithSelectionStateProps.SelectionState
) {
    PreviewWrapper(
        state = state,
        content = { props, modifier, onSelect ->
            CourierItemWithSelectionStateCard(
                item = props,
                onSelect = onSelect,
                modifier = modifier,
            )
        },
    )
}
