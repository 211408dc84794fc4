package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

/** Zip central directory reading. */
public final class ZipSupport {
    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory file header; zip64 extra fields give the 64-bit offset. */
    public static ZipEntryInfo readEntry(BufferedSourceReader reader) throws IOException {
        int signature = reader.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + hex(33639248) + " but was " + hex(signature));
        }
        // version made by, version needed
        reader.skip(4L);
        int bitFlag = reader.readShortLe() & 0xffff;
        if ((bitFlag & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + hex(bitFlag));
        }
        // compression method, time, date, crc
        reader.skip(10L);
        boolean compressedSize64 = (reader.readIntLe() & 0xffffffffL) == 0xffffffffL;
        boolean size64 = (reader.readIntLe() & 0xffffffffL) == 0xffffffffL;
        int nameSize = reader.readShortLe() & 0xffff;
        int extraSize = reader.readShortLe() & 0xffff;
        int commentSize = reader.readShortLe() & 0xffff;
        // disk number start, internal and external attributes
        reader.skip(8L);
        long offset = reader.readIntLe() & 0xffffffffL;
        String name = reader.readText(nameSize);
        if (name.indexOf('\0') != -1) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        while (extraSize > 0) {
            int headerId = reader.readShortLe() & 0xffff;
            int dataSize = reader.readShortLe() & 0xffff;
            extraSize -= 4 + dataSize;
            if (extraSize < 0) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            if (headerId == 1) {
                // The zip64 values come in this order, each only when its 32-bit field is full.
                int left = dataSize;
                if (size64) {
                    reader.skip(8L);
                    left -= 8;
                }
                if (compressedSize64) {
                    reader.skip(8L);
                    left -= 8;
                }
                if (offset == 0xffffffffL) {
                    offset = reader.readLongLe();
                    left -= 8;
                }
                if (left < 0) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                reader.skip(left);
            } else {
                reader.skip(dataSize);
            }
        }
        reader.skip(commentSize);
        return new ZipEntryInfo(ClassLoaderFileSystem.ROOT.resolve(name), offset);
    }

    /** The entries by path, in central directory order. */
    public static LinkedHashMap<FilePath, ZipEntryInfo> buildEntries(List<ZipEntryInfo> entries) {
        LinkedHashMap<FilePath, ZipEntryInfo> result = new LinkedHashMap<>();
        for (ZipEntryInfo entry : entries) {
            result.put(entry.canonicalPath, entry);
        }
        return result;
    }
}
