/*
 * Subclasses must implement both value here and getPayload from ScreenItemBase.
 */
package net.lorrotra.lorrotra.parcel.details.screen;

public abstract class ScreenItem extends ScreenItemBase {
    public abstract Object value();
}
