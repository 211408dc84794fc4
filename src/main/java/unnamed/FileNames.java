package unnamed;

import java.io.File;

import kotlin.io.FilesKt;

/** File name parts. */
public final class FileNames {
    /** The extension, without the dot ("" when there is none). */
    public static String typeOf(File file) {
        return FilesKt.getExtension(file);
    }

    public static String displayName(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getMimeType(File file) {
        return FilesKt.getExtension(file);
    }

    public static String nameOf(File file) {
        return file.getName();
    }
}
