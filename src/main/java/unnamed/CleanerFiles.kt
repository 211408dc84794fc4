package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.models.FileDetail
import java.io.File

/**
 * Files of the category under a directory, sub-directories included; hidden directories are
 * skipped.
 */
fun Context.getFiles(path: String, fileType: FileType): List<FileDetail> {
    val root = File(path)
    return root.walkTopDown()
        .onEnter { it == root || !it.name.startsWith(".") }
        .filter { it.isFile && fileType.matches(it.name) }
        .map { FileDetail(it.name, it.path, Uri.fromFile(it), it.length(), fileType, it.lastModified()) }
        .toList()
}

/** The same for a folder reached through the storage access framework. */
fun Context.getFiles(uri: Uri, fileType: FileType): List<FileDetail> {
    val result = ArrayList<FileDetail>()
    val root = DocumentFile.fromTreeUri(this, uri) ?: return result
    val pending = ArrayDeque<DocumentFile>()
    pending.add(root)
    while (pending.isNotEmpty()) {
        for (child in pending.removeFirst().listFiles()) {
            val name = child.name ?: continue
            if (child.isDirectory) {
                if (!name.startsWith(".")) pending.add(child)
            } else if (fileType.matches(name)) {
                result.add(FileDetail(name, child.uri.toString(), child.uri, child.length(), fileType, child.lastModified()))
            }
        }
    }
    return result
}
