package unnamed;

/** Class path resources as files: class path directories on the system file system and jars. */
public final class ClassLoaderFileSystem {
    public static final FilePath ROOT = PathParsing.parseUri("/");
    public final ClassLoader classLoader;
    public final BaseFileSystem systemFileSystem;

    public ClassLoaderFileSystem(ClassLoader classLoader, BaseFileSystem systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }
}
