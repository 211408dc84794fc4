package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Immutable bytes of a path (UTF-8), compared byte by byte. */
public final class PathBytes implements Comparable<PathBytes> {
    public final byte[] data;

    public PathBytes(byte[] data) {
        this.data = data;
    }

    public static PathBytes of(String text) {
        return new PathBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    public PathBytes substring(int beginIndex, int endIndex) {
        return new PathBytes(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    /** True when byteCount bytes at offset equal the first byteCount bytes of other. */
    public boolean regionMatches(int offset, PathBytes other, int byteCount) {
        if (offset < 0 || offset + byteCount > data.length || byteCount > other.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other.data[i]) {
                return false;
            }
        }
        return true;
    }

    /** Index of the last occurrence of other in bytes, or -1. */
    public static int indexOf(PathBytes bytes, PathBytes other) {
        for (int i = bytes.size() - other.size(); i >= 0; i--) {
            if (bytes.regionMatches(i, other, other.size())) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the first occurrence of other in bytes, or -1. */
    public static int indexOfDrive(PathBytes bytes, PathBytes other) {
        return indexOf(bytes, other, 0);
    }

    static int indexOf(PathBytes bytes, PathBytes other, int fromIndex) {
        for (int i = fromIndex; i <= bytes.size() - other.size(); i++) {
            if (bytes.regionMatches(i, other, other.size())) {
                return i;
            }
        }
        return -1;
    }

    /** The bytes from beginIndex to endIndex (the mask is Kotlin's default-argument mask). */
    public static PathBytes slice(PathBytes bytes, int beginIndex, int endIndex, int mask) {
        return bytes.substring(beginIndex, endIndex);
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public int compareTo(PathBytes other) {
        int count = Math.min(data.length, other.data.length);
        for (int i = 0; i < count; i++) {
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathBytes && Arrays.equals(((PathBytes) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return utf8();
    }
}
