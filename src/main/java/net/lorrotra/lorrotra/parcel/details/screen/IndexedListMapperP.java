/*
 * Turns a list index into a call of the wrapped function on that list's element.
 */
package net.lorrotra.lorrotra.parcel.details.screen;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapperP implements Function1 {
    public final Function1 function;
    public final ArrayList items;

    public IndexedListMapperP(Function1 function, ArrayList arrayList) {
        this.function = function;
        this.items = arrayList;
    }

    public final Object invoke(Object obj) {
        // Non-Number input throws ClassCastException; an index outside the list throws
        // IndexOutOfBoundsException.
        return this.function.invoke(this.items.get(((Number) obj).intValue()));
    }
}
