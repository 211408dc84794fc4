package unnamed;

import java.io.File;

/** Gives a file. */
public interface FileSource {
    File getFile();
}
