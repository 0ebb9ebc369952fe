/*
 * An empty interface that declares no methods; implementing it only tags a type.
 */
package net.lorrotra.lorrotra.parcel.details.screen;

public interface ScreenMarker {
}
