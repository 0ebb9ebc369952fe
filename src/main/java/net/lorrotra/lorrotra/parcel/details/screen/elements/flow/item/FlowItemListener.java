package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item;

/**
 * Callbacks for flow items
 */
public interface FlowItemListener {
    /**
     * Click on the item itself; selection by id goes through onItemSelect.
     */
    void openSmartyBanner();

    /**
     * @param id id of the flow item
     */
    void openParcelDetails(long parcelId);
}
