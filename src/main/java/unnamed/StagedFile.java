/*
 * An immutable grouping of a name, a file and an output stream, kept together as one value.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class StagedFile {
    public final FileOutputStream stream;
    public final File file;
    public final String name;

    public StagedFile(String name, File file, FileOutputStream outputStream) {
        this.name = name;
        this.file = file;
        this.stream = outputStream;
    }
}
