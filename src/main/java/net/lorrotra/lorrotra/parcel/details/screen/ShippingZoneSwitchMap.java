/*
 * Fills a switch table for ShippingZone once, when the class loads.
 */
package net.lorrotra.lorrotra.parcel.details.screen;

import net.lorrotra.core.commons.ShippingZone;

public abstract class ShippingZoneSwitchMap {
    // Maps each ShippingZone ordinal to its branch number in switches over the zone
    public static final int[] $SwitchMap$net$lorrotra$core$commons$ShippingZone;

    static {
        // The array is sized from values(), so any zone not listed keeps 0, which matches none of
        // the cases 1 to 3.
        int[] is = new int[ShippingZone.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            is[ShippingZone.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingZone.Inland.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShippingZone.International.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$lorrotra$core$commons$ShippingZone = is;
    }
}
