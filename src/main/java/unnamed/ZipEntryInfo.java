package unnamed;

/** One central directory entry of a zip file. */
public final class ZipEntryInfo {
    public final FilePath canonicalPath;
    /** Offset of the entry's local header in the zip file. */
    public final long offset;

    public ZipEntryInfo(FilePath canonicalPath, long offset) {
        this.canonicalPath = canonicalPath;
        this.offset = offset;
    }
}
