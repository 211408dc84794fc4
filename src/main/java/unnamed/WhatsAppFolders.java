/*
 * Finds the media folders of com.whatsapp (argument 0) or com.whatsapp.w4b (any other value),
 * either as plain files under external storage or as Storage Access Framework document URIs. Both
 * discovery routes emit a primary FolderCandidate followed by per-account candidates. An account
 * directory is accepted only when at least one path in mediaFolderPaths exists below it.
 * resolveFolders then turns candidates into ResolvedFolder entries by descending a sub-path, and
 * it prefers the file route over the document route.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.documentfile.provider.DocumentFile;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class WhatsAppFolders {
    /**
     * Each entry is a chain of folder names below an account root; the last entry is a single
     * Databases folder rather than a Media subfolder.
     */
    public static final List mediaFolderPaths = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"Media", ".Statuses"}), CollectionsKt.listOf(new String[]{"Media", "WhatsApp Images"}), CollectionsKt.listOf(new String[]{"Media", "WhatsApp Documents"}), CollectionsKt.listOf(new String[]{"Media", "WhatsApp Video"}), CollectionsKt.listOf(new String[]{"Media", "WhatsApp Stickers"}), CollectionsKt.listOf(new String[]{"Media", "WhatsApp Audio"}), CollectionsKt.listOf(new String[]{"Media", "WhatsApp Voice Notes"}), CollectionsKt.listOf(new String[]{"Media", "WallPaper"}), CollectionsKt.listOf(new String[]{"Media", "WhatsApp Animated Gifs"}), CollectionsKt.listOf("Databases")});

    /**
     * Both routes are evaluated, but a resolved file wins. The document route needs a non-null
     * context and a candidate URI. Candidates that resolve by neither route are dropped, and input
     * order is kept.
     */
    public static ArrayList<ResolvedFolder> resolveFolders(Context context, List candidates, List subPath) {
        Iterable iterable = (Iterable) candidates;
        ArrayList arrayList = new ArrayList();
        for (FolderCandidate folderCandidate : (Iterable<FolderCandidate>) iterable) {
            File file = folderCandidate.file;
            File fileResolveDirectory = file != null ? resolveDirectory(file, subPath) : null;
            Uri treeUri = context != null && folderCandidate.uri != null ? resolveDocumentTree(context, folderCandidate.uri, subPath) : null;
            ResolvedFolder resolvedFolder = fileResolveDirectory != null ? new ResolvedFolder(folderCandidate, null, fileResolveDirectory) : treeUri != null ? new ResolvedFolder(folderCandidate, treeUri, null) : null;
            if (resolvedFolder != null) {
                arrayList.add(resolvedFolder);
            }
        }
        return arrayList;
    }

    /**
     * Descends one name per step and gives up as soon as a step is missing or is not a directory;
     * an empty sub-path returns the start file without checking it.
     */
    public static File resolveDirectory(File file, List<String> subPath) {
        for (String str : subPath) {
            file = new File(file, str);
            if (!file.exists() || !file.isDirectory()) {
                return null;
            }
        }
        return file;
    }

    public static List<FolderCandidate> findSafAccounts(final int i, Context context) {
        // The tree URI addresses the package's folder under Android/media on primary storage; if
        // that tree is missing or unreadable, no candidates are returned.
        Uri uri = Uri.parse(i == 0 ? "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2F" : "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2F");
        DocumentFile documentFileFromTreeUri = DocumentFile.fromTreeUri(context, uri);
        if (!documentFileFromTreeUri.exists() || !documentFileFromTreeUri.canRead()) {
            return EmptyList.INSTANCE;
        }
        final String str = i == 0 ? "WhatsApp" : "WhatsApp Business";
        DocumentFile documentFile = null;
        // Only the first child whose name equals the app folder name is used.
        for (DocumentFile child : documentFileFromTreeUri.listFiles()) {
            if (str.equals(child.getName())) {
                documentFile = child;
                break;
            }
        }
        if (documentFile == null || !documentFile.isDirectory()) {
            return EmptyList.INSTANCE;
        }
        // The primary candidate comes first, and it is returned alone when there is no accounts
        // child or that child cannot be listed.
        ArrayList<FolderCandidate> arrayListMutableListOf = CollectionsKt.arrayListOf(new FolderCandidate[]{new FolderCandidate("primary", i == 0 ? "WhatsApp" : "WhatsApp Business", documentFile.getUri(), (File) null, true)});
        DocumentFile documentFile2 = null;
        for (DocumentFile child : documentFile.listFiles()) {
            if ("accounts".equals(child.getName())) {
                documentFile2 = child;
                break;
            }
        }
        if (documentFile2 == null) {
            return arrayListMutableListOf;
        }
        DocumentFile[] documentFileArrListFiles = documentFile2.listFiles();
        if (documentFileArrListFiles == null) {
            return arrayListMutableListOf;
        }
        ArrayList<DocumentFile> arrayList = new ArrayList();
        for (DocumentFile documentFile3 : documentFileArrListFiles) {
            // An account qualifies when it is a readable directory and at least one media path
            // resolves under it through document queries.
            if (documentFile3.isDirectory() && documentFile3.exists() && documentFile3.canRead()) {
                Iterable<List> iterable = mediaFolderPaths;
                boolean z = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    loop4: for (List<String> list : iterable) {
                        Uri uri2 = documentFile3.getUri();
                        Iterator<String> it = list.iterator();
                        while (it.hasNext()) {
                            String next = it.next();
                            // Walks the path one segment at a time; a failed segment leaves uri2
                            // null, so that path does not count and the next path is tried.
                            if (uri2 == null || (uri2 = resolveDocumentTree(context, uri2, CollectionsKt.listOf(next))) == null) {
                                break;
                            }
                        }
                        if (uri2 != null) {
                            z = true;
                            break loop4;
                        }
                    }
                }
                if (z) {
                    arrayList.add(documentFile3);
                }
            }
        }
        // Qualifying accounts are ordered with ItemComparator before they are appended after the
        // primary entry.
        for (DocumentFile documentFile4 : (List<DocumentFile>) CollectionsKt.sortedWith(arrayList, new ItemComparator((byte) 24))) {
            String name = documentFile4.getName();
            if (name == null) {
                name = "";
            }
            // A missing name becomes empty and is skipped along with blank names; any other name
            // gets a label such as Account 2 for a folder named 2.
            if (!StringsKt.isBlank(name)) {
                arrayListMutableListOf.add(new FolderCandidate(name, "Account ".concat(name), documentFile4.getUri(), (File) null, false));
            }
        }
        return arrayListMutableListOf;
    }

    /**
     * Resolves one segment per step: it lists the current document's children and takes the first
     * child whose display name matches and whose MIME type is the directory type. It returns null
     * as soon as a segment is not found, and returns the given URI when the list is empty.
     */
    public static Uri resolveDocumentTree(Context context, Uri uri, List list) {
        for (String str : (List<String>) list) {
            Uri uriBuildChildDocumentsUriUsingTree = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
            Uri uriBuildDocumentUriUsingTree = null;
            try {
                // The columns are requested in this order, so indexes 0, 1 and 2 below read the
                // id, the display name and the MIME type.
                Cursor cursorQuery = context.getContentResolver().query(uriBuildChildDocumentsUriUsingTree, new String[]{"document_id", "_display_name", "mime_type"}, null, null, null);
                if (cursorQuery != null) {
                    Closeable closeable = cursorQuery;
                    try {
                        Cursor cursor = (Cursor) closeable;
                        while (true) {
                            if (!cursor.moveToNext()) {
                                break;
                            }
                            String string = cursor.getString(0);
                            String string2 = cursor.getString(1);
                            String string3 = cursor.getString(2);
                            if (Intrinsics.areEqual(string2, str) && Intrinsics.areEqual(string3, "vnd.android.document/directory")) {
                                uriBuildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, string);
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        // On an error while reading, the cursor is closed with that error attached
                        // and the error is rethrown to the outer catch, which treats the segment
                        // as not found.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(closeable, e);
                        }
                    }
                    closeable.close();
                }
            } catch (Exception unused) {
                uriBuildDocumentUriUsingTree = null;
            }
            uri = uriBuildDocumentUriUsingTree;
            if (uri == null) {
                return null;
            }
        }
        return uri;
    }

    /**
     * Resolves each candidate to its Media/.Statuses folder.
     */
    public static ArrayList<ResolvedFolder> findStatusFolders(Context context, List list) {
        return resolveFolders(context, list, CollectionsKt.listOf(new String[]{"Media", ".Statuses"}));
    }

    public static ArrayList<FolderCandidate> findWhatsAppFolders(final int i) {
        File rootDir = Environment.getExternalStorageDirectory();
        String str = i == 0 ? "com.whatsapp" : "com.whatsapp.w4b";
        String str2 = i == 0 ? "WhatsApp" : "WhatsApp Business";
        // Checks two places: the folder at the storage root and the folder under Android/media for
        // the package.
        List<File> listOf = CollectionsKt.listOf(new File[]{new File(rootDir, str2), new File(rootDir, "Android/media/" + str + "/" + str2)});
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (File file : listOf) {
            Object pathKey;
            try {
                // Canonical paths collapse two routes to the same folder into one entry; if
                // canonicalizing throws, the absolute path is used as the key instead.
                pathKey = file.getCanonicalPath();
            } catch (Exception unused) {
                pathKey = file.getAbsolutePath();
            }
            if (hashSet.add(pathKey)) {
                arrayList.add(file);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            File file2 = (File) obj;
            // Only roots that currently exist as directories go on to candidate listing.
            if (file2.exists() && file2.isDirectory()) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (File rootDirectory : (ArrayList<File>) arrayList2) {
            String str3 = i == 0 ? "WhatsApp" : "WhatsApp Business";
            List folders;
            if (rootDirectory.exists() && rootDirectory.isDirectory()) {
                ArrayList<FolderCandidate> arrayListMutableListOf = CollectionsKt.arrayListOf(new FolderCandidate[]{new FolderCandidate("primary", str3, (Uri) null, rootDirectory, true)});
                folders = arrayListMutableListOf;
                // A root with no accounts folder, or one whose accounts folder cannot be listed,
                // yields only its primary candidate.
                File[] fileArrListFiles = new File(rootDirectory, "accounts").listFiles();
                if (fileArrListFiles != null) {
                    ArrayList<File> accountDirs = new ArrayList<>();
                    for (File file2 : fileArrListFiles) {
                        if (file2.isDirectory()) {
                            Iterable<List> iterable = mediaFolderPaths;
                            boolean z = false;
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                for (List<String> list : iterable) {
                                    // A subdirectory qualifies as an account when any media path
                                    // exists under it as a chain of directories.
                                    if (resolveDirectory(file2, list) != null) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            if (z) {
                                accountDirs.add(file2);
                            }
                        }
                    }
                    // Accounts are sorted with ItemComparator and appended after the primary, so
                    // each root contributes its primary first and then its accounts.
                    for (File file4 : (List<File>) CollectionsKt.sortedWith(accountDirs, new ItemComparator((byte) 23))) {
                        String name = file4.getName();
                        Objects.requireNonNull(name);
                        arrayListMutableListOf.add(new FolderCandidate(name, "Account " + file4.getName(), (Uri) null, file4, false));
                    }
                }
            } else {
                folders = EmptyList.INSTANCE;
            }
            // Results are concatenated in root order: the storage-root folder first, then the
            // Android/media folder.
            arrayList3.addAll(folders);
        }
        return arrayList3;
    }
}
