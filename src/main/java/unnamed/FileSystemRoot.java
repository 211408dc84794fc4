package unnamed;

/** A root to look resources up in: a file system and the directory in it. */
public final class FileSystemRoot {
    public final BaseFileSystem fileSystem;
    public final FilePath path;

    public FileSystemRoot(BaseFileSystem fileSystem, FilePath path) {
        this.fileSystem = fileSystem;
        this.path = path;
    }
}
