/*
 * Describes one timeline row as preformatted strings plus a State. The State chooses the icon
 * drawable and the theme attributes for the tint and the four text colours. Subclasses override
 * only what differs from the defaults, and Consolidated also carries a parcel id.
 */
package net.lorrotra.lorrotra.ui.common.parcel.flow

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import net.lorrotra.core.entities.Coordinates
import net.lorrotra.lorrotra.R

data class ParcelFlowItem(
    val id: Long,
    val state: State,
    val hasBottomLine: Boolean,
    val date: String,
    val time: String,
    val title: String,
    val subTitle: String,
    val coordinates: Coordinates?,
    val withoutDate: Boolean
) {

    /**
     * Defaults apply wherever a subclass doesn't override them; Delivered, DeliveryError and
     * Consolidated all keep a tintAttr of 0.
     */
    sealed class State(
        @DrawableRes val imageId: Int = R.drawable.ic_parcel_details_checkpoint,
        @AttrRes val tintAttr: Int = 0,
        @AttrRes val dateColorAttr: Int = R.attr.darkBlueOrPrimary,
        @AttrRes val timeColorAttr: Int = R.attr.flexibleAccent,
        @AttrRes val titleColorAttr: Int = R.attr.checkpointIndicatorLastInTime,
        @AttrRes val subTitleColorAttr: Int = R.attr.darkGrayOrQuaternary
    ) {

        object Current : State(tintAttr = R.attr.flexibleAccent)
        object Passed : State(
            tintAttr = R.attr.colorPassedCheckpointIndicator,
            dateColorAttr = R.attr.darkGrayOrSecondary,
            timeColorAttr = R.attr.darkGrayOrSecondary,
            titleColorAttr = R.attr.darkGrayOrSecondary,
            subTitleColorAttr = R.attr.lightGrayOrQuaternary
        )

        object Delivered : State(
            imageId = R.drawable.ic_parcel_details_delivered,
            titleColorAttr = R.attr.darkGreen
        )

        object DeliveryError : State(
            imageId = R.drawable.ic_parcel_details_error,
            titleColorAttr = R.attr.totalRed
        )

        /**
         * A plain class rather than an object, so two instances are equal only when they are the
         * same instance, even with the same parcelId.
         */
        class Consolidated(val parcelId: Long) :
            State(imageId = R.drawable.ic_parcel_details_consolidated)

    }

    /**
     * True only for Passed, which the factory assigns to every checkpoint after the first, or to
     * all checkpoints when the parcel is consolidated.
     */
    val hasTopLine: Boolean
        get() = state == State.Passed

}
