package net.lorrotra.lorrotra.parcel.details.screen.elements.description.input;

/**
 * Callback for the description input element
 */
public interface DescriptionInputHandler {
    /**
     * @param description description passed by the element
     */
    void updateDescriptionText(String newValue);
}
