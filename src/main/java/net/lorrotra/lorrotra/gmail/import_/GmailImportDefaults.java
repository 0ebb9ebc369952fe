/*
 * Holds one shared GmailImportSource, created when the class initialises; every reader gets that
 * same object.
 */
package net.lorrotra.lorrotra.gmail.import_;

import net.lorrotra.core._import.GmailImportSource;

public abstract class GmailImportDefaults {
   public static final GmailImportSource defaultSource = new GmailImportSource(0L, "", "", 0L, "");
}
