/*
 * Marker interface with no methods, used only as a type tag.
 */
package net.lorrotra.lorrotra.gmail.import_;

public interface GmailImportMarker {
}
