package net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers;

import java.util.List;

/**
 * Subclasses supply the list through getNumbers; this class holds no state.
 */
public abstract class OtherTrackNumbersProvider {
    /**
     * @return list of related numbers
     */
    abstract public List< String > getNumbers();
}
