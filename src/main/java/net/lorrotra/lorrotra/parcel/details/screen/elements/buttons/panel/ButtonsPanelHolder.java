/*
 * Declares no members and, being final, cannot be extended.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel;

public final class ButtonsPanelHolder {
}
