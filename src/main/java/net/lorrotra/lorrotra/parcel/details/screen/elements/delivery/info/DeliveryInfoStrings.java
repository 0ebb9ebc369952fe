package net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info;

/**
 * Strings displayed in the delivery info element
 */
public interface DeliveryInfoStrings {
    /**
     * Each getter returns the text for one label; implementations supply the language.
     */
    String getStatus();

    String getPending();

    String getInfoReceived();

    String getInTransit();

    String getOutForDelivery();

    String getAvailableForPickup();

    String getDelivered();

    String getException();

    String getArchived();

    String getAdded();

    String getEstimatedDelivery();

    /**
     * Label for the in-transit duration, kept apart from the in-transit status.
     */
    String getInTransitDuration();

    /**
     * Formats a number of days
     * @param days number of days
     * @return formatted string
     */
    String formatDays(int days);
}
