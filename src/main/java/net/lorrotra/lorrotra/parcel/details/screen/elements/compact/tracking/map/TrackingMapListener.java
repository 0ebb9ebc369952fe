/*
 * Requests opening the map for the parcel whose id is given.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map;

public interface TrackingMapListener {
    public void openParcelMap(long parcelId);
}
