/*
 * Maps each widget item status to the drawable resource ID of its icon.
 */
package net.lorrotra.lorrotra.widgets.model

import net.lorrotra.lorrotra.widgets.R

enum class WidgetItemStatusProps(val iconResId: Int){
    OnWay(R.drawable.ic_in_transitic),
    Delivered(R.drawable.ic_checked_green_circle),
    NotDelivered(R.drawable.ic_not_delivered),
}
