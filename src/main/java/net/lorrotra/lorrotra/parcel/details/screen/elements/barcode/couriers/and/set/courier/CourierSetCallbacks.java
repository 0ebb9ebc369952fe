package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier;

public interface CourierSetCallbacks {
    public void setCarrierName(String carrierName);

    public void setCourierAndNumber(String shownName, String trackNumber);

    /**
     * caId is a boxed Long, so it may be null; courierId cannot be null.
     */
    public void setCourierId(long courierId, Long caId);
}
