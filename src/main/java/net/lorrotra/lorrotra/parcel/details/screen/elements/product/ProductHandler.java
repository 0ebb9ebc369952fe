package net.lorrotra.lorrotra.parcel.details.screen.elements.product;

/**
 * Callback for the product element
 */
public interface ProductHandler {
    /**
     * @param url product url passed by the element
     */
    void openUrl(String url);
}
