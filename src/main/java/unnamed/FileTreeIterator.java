/** Stands for kotlin.io's walk state of one directory: next() gives its files, null when done. */
package unnamed;

import java.io.File;

public abstract class FileTreeIterator {
    public final File root;

    public FileTreeIterator(File root) {
        this.root = root;
    }

    public abstract File next();
}
