/*
 * An empty final class with no members; it cannot be subclassed.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier;

public final class CourierSetHolder {
}
