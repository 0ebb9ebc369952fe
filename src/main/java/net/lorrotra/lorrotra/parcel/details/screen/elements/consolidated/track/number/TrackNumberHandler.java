package net.lorrotra.lorrotra.parcel.details.screen.elements.consolidated.track.number;

/**
 * Callback for the track number element
 */
public interface TrackNumberHandler {
    /**
     * @param newTrackNumber track number passed by the element
     */
    void onTrackNumberClicked(String trackNumber);
}
