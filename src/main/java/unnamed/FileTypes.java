package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** Old name of the file-extension lookup that the share helpers take as the type. */
public final class FileTypes {
    public static String mimeTypeOf(File file) {
        return FilesKt.getExtension(file);
    }
}
