/*
 * Immutable data for one parcel's widget row: an optional image, a status, a title, and a
 * description with its display color.
 */
package net.lorrotra.lorrotra.widgets.glance.common

import androidx.compose.ui.graphics.Color
import net.lorrotra.lorrotra.widgets.model.WidgetItemStatusProps

data class WidgetItemState(
    val parcelId: Long,
    val imageUrl: String?,
    val status: WidgetItemStatusProps,
    val title: String,
    val description: String,
    val descriptionColor: Color
)
