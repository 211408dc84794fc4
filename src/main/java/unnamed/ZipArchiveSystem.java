package unnamed;

import java.util.Map;

/** The entries of a zip file, by their path in the archive. */
public final class ZipArchiveSystem extends BaseFileSystem {
    public final FilePath zipPath;
    public final BaseFileSystem fileSystem;
    public final Map<FilePath, ZipEntryInfo> entries;

    public ZipArchiveSystem(FilePath zipPath, BaseFileSystem fileSystem, Map<FilePath, ZipEntryInfo> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }

    @Override
    public FileHandleRef openReadOnly(FilePath file) {
        throw new UnsupportedOperationException("zip entries can't be opened as file handles");
    }
}
