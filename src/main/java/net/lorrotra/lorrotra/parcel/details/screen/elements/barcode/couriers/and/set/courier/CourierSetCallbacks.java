/*
 * Actions the courier set element requests: open a URL, show a barcode popup, or pick a courier.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier;

public interface CourierSetCallbacks {
    public void openBrowser(String url);

    public void openBarcodePopup(String trackNumber, String barcodeType);

    /**
     * courierId is boxed, so callers can pass null.
     */
    public void openCourierPicker(long parcelId, Long courierId);
}
