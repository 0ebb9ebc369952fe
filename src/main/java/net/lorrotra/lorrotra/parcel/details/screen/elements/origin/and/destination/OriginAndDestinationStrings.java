package net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination;

public interface OriginAndDestinationStrings {
    /**
     * Text used where a value is unknown.
     */
    public String getUnknown();
}
