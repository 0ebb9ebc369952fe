/*
 * Supplies fixed English labels for the delivery info element through the DeliveryInfoStrings
 * interface: one getter per delivery status, plus labels for the status heading, added date,
 * estimated delivery and in-transit duration, and a formatter for day counts.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info;

/**
 * English strings for the delivery info element
 */
public final class DefaultDeliveryInfoStrings implements DeliveryInfoStrings {

    /**
     * Shared instance for callers; the getters return constant literals and hold no state, so one
     * instance serves every caller.
     */
    public static final DefaultDeliveryInfoStrings INSTANCE = new DefaultDeliveryInfoStrings();

    @Override
    public String getStatus() {
        return "Status";
    }

    @Override
    public String getPending() {
        return "Pending";
    }

    @Override
    public String getInfoReceived() {
        return "Info Received";
    }

    @Override
    public String getInTransit() {
        return "In Transit";
    }

    @Override
    public String getOutForDelivery() {
        return "Out For Delivery";
    }

    @Override
    public String getAvailableForPickup() {
        return "Available For Pickup";
    }

    @Override
    public String getDelivered() {
        return "Delivered";
    }

    @Override
    public String getException() {
        return "Exception";
    }

    @Override
    public String getArchived() {
        return "Archived";
    }

    @Override
    public String getAdded() {
        return "Added";
    }

    @Override
    public String getEstimatedDelivery() {
        return "Estimated delivery";
    }

    @Override
    public String getInTransitDuration() {
        return "In transit";
    }

    @Override
    public String formatDays(int days) {
        // Appends the word with no plural handling, so formatDays(3) gives "3 days" and
        // formatDays(1) gives "1 days".
        return days + " days";
    }
}
