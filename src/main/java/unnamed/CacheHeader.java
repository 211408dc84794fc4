/*
 * Holds a cache file's two version numbers, timestamp and length, and stores them as a fixed
 * 24-byte record: major and minor as 4-byte ints, then timestamp and length as 8-byte longs, in
 * that order. read and write must keep the same field order for a file to round-trip.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
  public final int versionMajor;
  public final int versionMinor;
  public final long timestamp;
  public final long length;

  /**
   * The parameters put timestamp first, which differs from the order in the file.
   */
  public CacheHeader(final long timestamp, final int versionMajor, final int versionMinor, final long length) {
    this.versionMajor = versionMajor;
    this.versionMinor = versionMinor;
    this.timestamp = timestamp;
    this.length = length;
  }

  public static CacheHeader read(final File file) throws IOException {
    try (DataInputStream is = new DataInputStream(new FileInputStream(file))) {
      final int versionMajor = is.readInt();
      final int versionMinor = is.readInt();
      // Java evaluates arguments left to right, so the first readLong is the timestamp and the
      // second is the length. A file shorter than 24 bytes throws EOFException.
      return new CacheHeader(is.readLong(), versionMajor, versionMinor, is.readLong());
    }
  }

  public final void write(final File file) throws IOException {
    file.delete();
    try (DataOutputStream os = new DataOutputStream(new FileOutputStream(file))) {
      os.writeInt(versionMajor);
      os.writeInt(versionMinor);
      os.writeLong(timestamp);
      os.writeLong(length);
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof CacheHeader)) return false;
    final CacheHeader that = (CacheHeader) o;
    if (versionMinor != that.versionMinor) return false;
    if (timestamp != that.timestamp) return false;
    if (versionMajor != that.versionMajor) return false;
    return length == that.length;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(versionMinor, timestamp, versionMajor, length);
  }
}
