package unnamed;

import android.net.Uri;

import java.io.File;

/** A messenger folder (primary or an extra account) found either as a file or as a document tree. */
public final class FolderCandidate {
    public final String id;
    public final String label;
    public final Uri uri;
    public final File file;
    public final boolean primary;

    public FolderCandidate(String id, String label, Uri uri, File file, boolean primary) {
        this.id = id;
        this.label = label;
        this.uri = uri;
        this.file = file;
        this.primary = primary;
    }
}
