/*
 * Immutable value decoded from a packed int: a name code in bits 13 and up, a three-bit
 * originator, a sign bit and a nine-bit magnitude in tenths. Equality and hashing cover all three
 * fields.
 */
package unnamed;

public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField(float gain, int name, int originator) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    /**
     * Returns null when bits 13 and up are zero. For example, 10777 gives name 1, originator 2,
     * the sign bit set and magnitude 25, so the gain is -2.5.
     */
    public static GainField decode(int field) {
        int type = field >> 13;
        if (type == 0) return null;
        int sign = (field & 0x200) != 0 ? -1 : 1;
        return new GainField(((field & 0x1ff) * sign) / 10.0f, type, (field >> 10) & 0x7);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GainField)) return false;
        GainField other = (GainField) o;
        return name == other.name && originator == other.originator && Float.compare(gain, other.gain) == 0;
    }

    @Override
    public final int hashCode() {
        int result = 31 * name + originator;
        result = 31 * result + Float.hashCode(gain);
        return result;
    }

    @Override
    public final String toString() {
        return "GainField{name=" + name + ", originator=" + originator + ", gain=" + gain + "}";
    }
}
