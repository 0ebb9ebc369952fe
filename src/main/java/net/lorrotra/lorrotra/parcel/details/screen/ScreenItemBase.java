package net.lorrotra.lorrotra.parcel.details.screen;

/**
 * Root type of the screen's ad items; each gives the ad config that it shows.
 */
public abstract class ScreenItemBase {
    public abstract Object getPayload();

}
