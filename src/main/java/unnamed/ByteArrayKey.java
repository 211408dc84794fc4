/*
 * Holds a key made of an int code and an array with offset and length. equals and hashCode both
 * cover all four fields, and the array is compared by content over its whole length. Two keys are
 * equal only when code, offset and length match and the arrays have identical contents.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int code;
    public final byte[] data;
    public final int length;
    public final int offset;

    public ByteArrayKey(int code, byte[] data, int offset, int length) {
        this.code = code;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ByteArrayKey other = (ByteArrayKey) o;
        return this.code == other.code
                && this.offset == other.offset
                && this.length == other.length
                && Arrays.equals(this.data, other.data);
    }

    @Override
    public int hashCode() {
        int result = this.code;
        // Arrays.hashCode hashes by content, which matches Arrays.equals in equals.
        result = 31 * result + Arrays.hashCode(this.data);
        result = 31 * result + this.offset;
        result = 31 * result + this.length;
        return result;
    }
}
