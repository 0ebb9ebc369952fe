/*
 * Panel callbacks: confirm deleting, marking delivered or archiving a parcel, or add one.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel;

public interface ButtonsPanelListener {
    public void confirmDeleteParcel();

    public void confirmMarkAsDelivered();

    public void confirmArchiveParcel();

    public void addParcel();
}
