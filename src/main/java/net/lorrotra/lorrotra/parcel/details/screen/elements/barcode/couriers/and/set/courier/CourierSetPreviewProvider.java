/*
 * Builds a sample BarcodeCouriersAndSetCourierProps once, at class load, for use by previews. It
 * holds four couriers made from mock data, the barcode type code128, the track number 123QWEAS and
 * a true flag. Its variant copies swap in an empty list, null, one courier or all couriers.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import net.lorrotra.lorrotra.composecommons.preview.MetaMocks;

public abstract class CourierSetPreviewProvider implements PreviewParameterProvider {
    public static final BarcodeCouriersAndSetCourierProps sampleCourierSet;

    static {
        // IntRange is inclusive at both ends, so this yields the four indices 0, 1, 2 and 3.
        Iterable<Integer> range = new IntRange(0, 3);
        // IntRange is not a Collection, so the list starts with the default capacity of 10. It
        // still grows as needed.
        ArrayList couriers = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> it = range.iterator();
        while (it.hasNext()) {
            // IntRange's iterator is an IntIterator, so nextInt reads each index without unboxing
            // an Integer.
            int index = ((IntIterator) it).nextInt();
            // The index feeds both the Courier and the mock picture lookup, so each sample
            // differs.
            couriers.add(new Courier(index, MetaMocks.INSTANCE.bird(index).getPicUrl(), ""));
        }
        sampleCourierSet = new BarcodeCouriersAndSetCourierProps(1L, "code128", "123QWEAS", couriers, true);
        BarcodeCouriersAndSetCourierProps.copy$default(sampleCourierSet, CollectionsKt.emptyList(), 23);
        BarcodeCouriersAndSetCourierProps.copy$default(sampleCourierSet, null, 29);
        BarcodeCouriersAndSetCourierProps.copy$default(sampleCourierSet, CollectionsKt.take(couriers, 1), 23);
        BarcodeCouriersAndSetCourierProps.copy$default(sampleCourierSet, couriers, 23);
    }
}
