/*
 * Has no fields or methods, so its instances differ only by identity.
 */
package com.evviren.gmail.importer;

public final class Payload  {
}
