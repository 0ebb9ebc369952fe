/*
 * Renders an order row with a checkbox icon in front of it and turns each click into a check or
 * uncheck event. The public overload builds one click lambda from the props and callbacks, then
 * passes it to a private overload. That overload draws the icon and the OrderItem side by side and
 * hands the same lambda to both. No checked state is kept here. The caller must supply new props
 * for the icon to change, as the preview does with its local state.
 */
package net.lorrotra.lorrotra.order.picker.elements.checkable.order.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.order.picker.R
import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItem

@Composable
fun CheckableOrderItem(
    props: CheckableOrderProps, callbacks: CheckableOrderItemCallbacks, modifier: Modifier = Modifier
) {
    // Keyed on props and callbacks so the lambda is rebuilt when either changes; it reads
    // props.checked as captured, so with checked = true a click calls onOrderUnchecked, and with
    // false it calls onOrderChecked.
    val onClick = remember(props, callbacks) {
        {
            val trackNumber = props.order.trackNumber
            if (props.checked) {
                callbacks.onOrderUnchecked(
                    trackNumber
                )
            } else {
                callbacks.onOrderChecked(
                    trackNumber
                )
            }
            // Ending with Unit makes the lambda's type () -> Unit, the type the private overload
            // takes.
            Unit
        }
    }
    CheckableOrderItem(
        props, onClick, modifier
    )
}

@Composable
private fun CheckableOrderItem(
    props: CheckableOrderProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A remembered source passed to clickable; together with indication = null, tapping the
    // checkbox shows no visual feedback.
    val source = remember {
        MutableInteractionSource()
    }
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable is picked from props.checked alone, and contentDescription is null, so the
        // icon carries no accessibility label.
        Image(
            painter = painterResource(
                if (props.checked) R.drawable.ic_check_box_checked else R.drawable.ic_check_box_unchecked
            ),
            contentDescription = null,
            modifier = Modifier.clickable(
                interactionSource = source, indication = null, onClick = onClick
            )
        )
        OrderItem(
            props.order, onClick, Modifier.padding(start = 16.dp)
        )
    }
}

@DarkLightPreview
@Composable
private fun CheckableOrderItemPreview(
    @PreviewParameter(provider = CheckableOrderPreviewParameterProvider::class)
    props: CheckableOrderProps
) {
    // Local state stands in for the caller; the callbacks write it and props.copy feeds it back,
    // so clicks toggle the icon in an interactive preview.
    var checked by remember {
        mutableStateOf(false)
    }
    LorrotraTheme {
        CheckableOrderItem(
            props.copy(checked = checked), object : CheckableOrderItemCallbacks {
                override fun onOrderChecked(
                    trackNumber: String
                ) {
                    checked = true
                }

                override fun onOrderUnchecked(
                    trackNumber: String
                ) {
                    checked = false
                }
            }, Modifier
                .background(
                    color = Color.Gray
                )
                .padding(8.dp)
                .background(
                    color = MaterialTheme.colors.windowBackground
                )
        )
    }
}
