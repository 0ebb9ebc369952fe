/*
 * Empty abstract base class; it declares no members of its own.
 */
package net.lorrotra.lorrotra.gmail.import_;

public abstract class GmailImportFeatureBase {
}
