package net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers;

/**
 * Callback for the other track numbers element
 */
public interface OtherTrackNumbersHandler {
    /**
     * @param additionalNumber track number passed by the element
     */
    void requestTrackNumberInfo(String trackNumber);
}
