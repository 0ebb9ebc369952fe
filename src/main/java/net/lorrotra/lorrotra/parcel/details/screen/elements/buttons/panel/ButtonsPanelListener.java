package net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel;

/**
 * None of these callbacks take arguments or return a result.
 */
public interface ButtonsPanelListener {
    public void onDeleteParcel();

    public void onMarkDelivered();

    public void onMoveToArchive();

    public void onRestore();
}
