/*
 * Builds the ordered rows of a parcel's tracking timeline from its checkpoints, start-of-tracking
 * time and consolidation details. The create method puts a consolidation marker first when
 * consolidation info is given. It then adds either one start-tracking row, when there are no
 * checkpoints, or one row per checkpoint through the inner mapper. The mapper picks each row's
 * state from its index and the delivery flags. Every row shares the factory's date and time
 * formatters, and labels come from the application context.
 */
package net.lorrotra.lorrotra.ui.common.parcel.flow

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.consolidation.entities.ConsolidationInfo
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Singleton
class ParcelFlowFactory @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        /**
         * Fixed id of the start-tracking row, which create emits only when the checkpoint list is
         * empty.
         */
        const val DEFAULT_CHECKPOINT_ID: Long = -2
        /**
         * Fixed id of the consolidation marker row.
         */
        const val CONSOLIDATION_MARKER_ID: Long = -3
    }

    /**
     * Day then full month name in the default locale, for example "5 March"; the time uses the
     * locale's short style.
     */
    private val dateFormat = DateTimeFormat.forPattern("d MMMM")
    private val timeFormat = DateTimeFormat.shortTime()

    fun create(
        checkpoints: List<Parcel.Checkpoint>,
        parcelStartedTrackingAt: DateTime,
        addedConsolidationInfo: ConsolidationInfo?,
        parcelDelivered: Boolean,
        parcelDeliveryError: Boolean
    ): List<ParcelFlowItem> {
        val result = mutableListOf<ParcelFlowItem>()
        // Added before any other row, so the marker always heads the list.
        if (addedConsolidationInfo != null) {
            result.add(consolidationMarker(addedConsolidationInfo))
        }
        // With no checkpoints and consolidation info present, the result is the marker followed by
        // the start-tracking row.
        if (checkpoints.isEmpty()) {
            result.add(startTrackingItem(parcelStartedTrackingAt))
        } else {
            result.addAll(
                OrdinaryCheckpointsMapper(
                    parcelDelivered,
                    addedConsolidationInfo != null,
                    parcelDeliveryError
                ).transform(checkpoints)
            )
        }
        return result
    }

    /**
     * The title is the consolidation string with its "%@" placeholder replaced by the track
     * number; the subtitle is empty and there are no coordinates.
     */
    private fun consolidationMarker(info: ConsolidationInfo): ParcelFlowItem {
        return ParcelFlowItem(
            CONSOLIDATION_MARKER_ID,
            ParcelFlowItem.State.Consolidated(info.parcelId),
            true,
            dateFormat.print(info.date),
            timeFormat.print(info.date),
            context.getString(R.string.consolidation_info).replace("%@", info.trackNumber),
            "",
            null,
            false
        )
    }

    /**
     * Uses the same label for title and subtitle, with state Current and a bottom line.
     */
    private fun startTrackingItem(startedTrackingAt: DateTime): ParcelFlowItem {
        return ParcelFlowItem(
            DEFAULT_CHECKPOINT_ID,
            ParcelFlowItem.State.Current,
            true,
            dateFormat.print(startedTrackingAt),
            timeFormat.print(startedTrackingAt),
            context.getString(R.string.start_tracking_label),
            context.getString(R.string.start_tracking_label),
            null,
            false
        )
    }

    /**
     * Inner class, so it can use the outer factory's formatters.
     */
    private inner class OrdinaryCheckpointsMapper(
        private val parcelDelivered: Boolean,
        private val parcelConsolidated: Boolean,
        private val parcelDeliveryError: Boolean
    ) {

        fun transform(checkpoints: List<Parcel.Checkpoint>): List<ParcelFlowItem> {
            return checkpoints.mapIndexed { index, checkpoint ->
                val indicator = indicator(
                    index,
                    parcelDelivered,
                    parcelConsolidated,
                    parcelDeliveryError
                )
                // Every row except the last gets a bottom line: three checkpoints give true, true,
                // false, and a single checkpoint gives false.
                transform(checkpoint, indicator, index < checkpoints.lastIndex)
            }
        }

        /**
         * Order of checks matters: consolidation makes every row Passed, and otherwise only index
         * 0 can show an error, delivery or Current. For example, with delivered=true and
         * error=false the rows become Delivered, Passed, Passed. With both flags true, the error
         * wins.
         */
        private fun indicator(
            index: Int,
            parcelDelivered: Boolean,
            parcelConsolidated: Boolean,
            parcelDeliveryError: Boolean
        ): ParcelFlowItem.State {
            return when {
                parcelConsolidated -> ParcelFlowItem.State.Passed
                index > 0 -> ParcelFlowItem.State.Passed
                parcelDeliveryError -> ParcelFlowItem.State.DeliveryError
                parcelDelivered -> ParcelFlowItem.State.Delivered
                else -> ParcelFlowItem.State.Current
            }
        }

        /**
         * The location is trimmed before it becomes the subtitle.
         */
        private fun transform(
            checkpoint: Parcel.Checkpoint,
            state: ParcelFlowItem.State,
            hasBottomLine: Boolean
        ): ParcelFlowItem {
            return ParcelFlowItem(
                checkpoint.id,
                state,
                hasBottomLine,
                dateFormat.print(checkpoint.date),
                timeFormat.print(checkpoint.date),
                checkpoint.title,
                checkpoint.location.trim(),
                checkpoint.coordinates,
                checkpoint.withoutDate
            )
        }

    }

}
