/*
 * An immutable value that pairs an ad unit id with a placement id. Equality, hashing and the
 * string form all use both ids.
 */
package unnamed;

import java.util.Objects;

public final class MintegralSlotIdentifier {

    // --- Fields ---
    public final String adUnitId;
    public final String placementId;

    // --- Constructors ---
    public MintegralSlotIdentifier(String adUnitId, String placementId) {
        // Both ids are rejected when null, so equals and hashCode can dereference them without
        // checks.
        Objects.requireNonNull(adUnitId);
        Objects.requireNonNull(placementId);
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also returns false for null.
        if (!(obj instanceof MintegralSlotIdentifier)) return false;
        MintegralSlotIdentifier other = (MintegralSlotIdentifier) obj;
        if (!adUnitId.equals(other.adUnitId)) return false;
        return placementId.equals(other.placementId);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier combination. Because the ids are compared position by
        // position in equals, swapped ids are different values and usually hash differently.
        return (adUnitId.hashCode() * 31) + placementId.hashCode();
    }

    @Override
    public final String toString() {
        return "MintegralSlotIdentifier(adUnitId=" + this.adUnitId + ", placementId=" + this.placementId + ")";
    }
}
