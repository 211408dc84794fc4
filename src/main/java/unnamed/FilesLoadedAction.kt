package unnamed

import android.net.Uri
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.fragments.GridCleanerFragment
import com.zendabex.clone.whatscleaner.models.FileDetail

/** Reads a category's files from a folder path or a granted tree URI (GridCleanerLoader's loader). */
internal class FilesLoadedAction(fragment: GridCleanerFragment, continuation: Any?, kind: Int) : (String, FileType) -> List<FileDetail> {
    private val context = fragment.requireContext().applicationContext

    override fun invoke(path: String, type: FileType): List<FileDetail> =
        if (path.startsWith("content://")) context.getFiles(Uri.parse(path), type) else context.getFiles(path, type)
}
