/*
 * Callbacks the toolbar invokes to share text, request a track number, or close.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar;

/**
 * Toolbar callbacks
 */
public interface ToolbarActions {
    void shareText(String text);

    void emitTrackNumberRequest(String trackNumber);

    void onClose();
}
