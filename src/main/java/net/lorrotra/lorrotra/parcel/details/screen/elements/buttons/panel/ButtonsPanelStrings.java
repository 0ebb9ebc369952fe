package net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel;

/**
 * One label for each ButtonsPanelListener action: delete, mark delivered, archive and restore.
 */
public interface ButtonsPanelStrings {
    public String getDeleteParcel();

    public String getMarkTheParcelAsDelivered();

    public String getMoveToArchive();

    public String getRestore();
}
