package unnamed;

import android.net.Uri;

import java.io.File;

/** A sub-folder of a candidate, reached either as a directory or as a document tree uri. */
public final class ResolvedFolder {
    public final FolderCandidate candidate;
    public final Uri treeUri;
    public final File directory;

    public ResolvedFolder(FolderCandidate candidate, Uri treeUri, File directory) {
        this.candidate = candidate;
        this.treeUri = treeUri;
        this.directory = directory;
    }
}
