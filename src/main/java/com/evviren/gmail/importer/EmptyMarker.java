/*
 * A final class with no members, usable only as a type.
 */
package com.evviren.gmail.importer;

public final class EmptyMarker  {
}
