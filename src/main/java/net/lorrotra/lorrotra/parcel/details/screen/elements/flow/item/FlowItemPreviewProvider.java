/*
 * Builds static sample data for flow item Compose previews from one shared Params value with a
 * fixed date and time. A local list mixes checkpoints in several statuses, one consolidation and
 * one sale ad. The published sampleItems list holds one Current checkpoint followed by Passed
 * checkpoints built in a loop.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import net.lorrotra.lorrotra.composecommons.preview.MetaMocks;

public abstract class FlowItemPreviewProvider implements PreviewParameterProvider< FlowItemProps > {

    final public static FormattedDateTime sampleDate = new FormattedDateTime("14 February", "02:31 PM");

    final public static List< FlowItemProps > sampleItems;

    static {
        // Base params reused for every checkpoint, and copied with a new title for each entry in
        // the mixed list.
        Params sampleParams = new Params(1L, "Title", "London, GB", sampleDate);
        List< ? extends FlowItemProps> previewItems = CollectionsKt.listOf(new Checkpoint(
                Params.copy(sampleParams, "Delivered", 13),
                CheckpointStatus.Delivered,
                true
        ), new Checkpoint(
                Params.copy(sampleParams, "Current checkpoint", 13),
                CheckpointStatus.Current,
                true
        ), new Checkpoint(
                Params.copy(sampleParams, "Checkpoint with no date time", 5),
                CheckpointStatus.Current,
                true
        ), new Checkpoint(
                Params.copy(sampleParams, "Passed checkpoint", 13),
                CheckpointStatus.Passed,
                true
        ), new Checkpoint(
                Params.copy(sampleParams, "Delivery error", 13),
                CheckpointStatus.Exception,
                true
        ), new Consolidation(42L, "123QWEAS", sampleDate, true), new SmartySaleAd(true));
        List< Checkpoint > previewPassedItems = new ArrayList<>();

        // IntRange is inclusive: items 0..3
        for (int i : new IntRange(0, 3)) {
            // For i from 0 to 3 the ids run from 42 to 45 and each title comes from MetaMocks
            // bird(i). The date is null when i is 0 or 3, since i % 3 == 0 there. The last
            // argument is false only for i = 3.
            previewPassedItems.add((new Checkpoint(
                    new Params(((long) i) + (long) 42, MetaMocks.INSTANCE.bird(i).getTitle(), "Bratislava", i % 3 == 0 ? null : sampleDate),
                    CheckpointStatus.Passed,
                    i < 3
            )));
        }

        // The result has five items: the Current checkpoint built from sampleParams comes first,
        // then the four Passed ones in loop order.
        sampleItems = CollectionsKt.plus(CollectionsKt.listOf(new Checkpoint(
                sampleParams,
                CheckpointStatus.Current,
                true
        )), previewPassedItems);
    }

}
