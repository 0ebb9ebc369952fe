/*
 * Renders the add-parcels button in the state chosen by AddOrdersButtonProps: ready to tap, or
 * showing a spinner. The caller's onClick is wrapped in a handler that forwards taps only while
 * props.clickable is true, so during progress the button keeps its look but ignores taps. The
 * label stays centred in a full-width box and the spinner sits at its trailing edge. A private
 * preview renders each props entry with mock strings.
 */
@file:JvmName("AddOrdersButtonKt")

package net.lorrotra.lorrotra.order.picker.elements.add.orders.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.elements.PrimaryButton
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._4dp
import net.lorrotra.lorrotra.order.picker.OrderPickerStrings
import net.lorrotra.lorrotra.order.picker.OrderPickerStringsMock

@Composable
fun AddOrdersButton(
    props: AddOrdersButtonProps,
    strings: OrderPickerStrings,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = MaterialTheme.shapes._4dp
    // Keyed on props and onClick, so the lambda is rebuilt when either changes; without the keys
    // it would keep reading the first props and could let taps through during progress.
    val clickActionHandler = remember(props, onClick) {
        {
            // InProgress leaves clickable false, so a tap there does nothing.
            if (props.clickable) {
                onClick()
            }
        }
    }
    PrimaryButton(
        onClick = clickActionHandler,
        modifier = modifier,
        shape = shape,
    ) {
        // Overlaying both children in one full-width box keeps the label centred whether or not
        // the spinner is shown.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                strings.addParcels.uppercase(),
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
            )
            // Only InProgress sets this flag, so Clickable shows the label alone.
            if (props.progressBarVisible) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterEnd),
                    color = Color.White,
                    strokeWidth = 3.dp,
                )
            }
        }
    }
}

/**
 * The parameter provider makes this render once per enum entry.
 */
@Composable
@DarkLightPreview
private fun OptionalAddOrdersButtonPreview(
    @PreviewParameter(AddOrdersButtonPropsPreviewParameterProvider::class) props: AddOrdersButtonProps,
) {
    LorrotraTheme {
        // A remembered no-op gives the button a stable callback across recompositions.
        val onClick = remember { {} }
        AddOrdersButton(
            props = props,
            strings = OrderPickerStringsMock,
            onClick = onClick,
        )
    }
}
