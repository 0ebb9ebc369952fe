/*
 * Callback that receives a track number to open the country destination.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination;

public interface OriginAndDestinationHandler {
    void openCountryDestination(String trackNumber);
}
