package unnamed;

import android.net.Uri;

/** A download stored by MediaStoreSaver; uri is null on the legacy file path. */
public final class SavedMedia {
    public final Uri uri;
    public final String name;
    public final String dir;
    public final long size;

    public SavedMedia(Uri uri, String name, String dir, long size) {
        this.uri = uri;
        this.name = name;
        this.dir = dir;
        this.size = size;
    }
}
