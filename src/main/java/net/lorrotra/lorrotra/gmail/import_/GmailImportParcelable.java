/*
 * Abstract Parcelable base that leaves every Parcelable method to subclasses.
 */
package net.lorrotra.lorrotra.gmail.import_;

import android.os.Parcelable;

public abstract class GmailImportParcelable implements Parcelable {
}
