/*
 * An immutable latitude and longitude pair with value equality, used as map coordinates.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map;

public final class TrackingMapCoordinates {
    public final double latitude;
    public final double longitude;

    public TrackingMapCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingMapCoordinates)) {
            return false;
        }
        TrackingMapCoordinates coordinates = (TrackingMapCoordinates) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // This keeps equals consistent with hashCode.
        if (Double.compare(this.latitude, coordinates.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, coordinates.longitude) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The 0 * 31 term is zero, so the result is hash(latitude) * 31 + hash(longitude).
        int result = ((0 * 31) + Double.hashCode(this.latitude)) * 31;
        return result + Double.hashCode(this.longitude);
    }

    public String toString() {
        return "Coordinates(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
