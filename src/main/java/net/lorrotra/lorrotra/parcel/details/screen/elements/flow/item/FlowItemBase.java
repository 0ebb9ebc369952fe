package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item;

/**
 * Base class for flow items
 */
public abstract class FlowItemBase {

    /**
     * Public no-argument constructor; the base holds no state for subclasses.
     */
    public FlowItemBase() {

    }
}
