package unnamed

import android.net.Uri
import android.widget.Toast
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.fragments.GridCleanerFragment

/**
 * kind picks the flow to collect: 0 the cached files for the current type, 1 all files, 2 the
 * loading flag, and any other value the error flow.
 */
internal class GridCleanerLoader(private val kind: Byte, private val fragment: GridCleanerFragment) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // Loads the files only when nothing is cached yet and a path is known; otherwise observes the cache.
                val fileType = fragment.getSearchViewModel().getFileType()
                if (fragment.getCleanerViewModel().cachedFilesFor(fileType).value.isEmpty() && fragment.getSearchViewModel().query != null) {
                    val context = fragment.requireContext().applicationContext
                    fragment.getCleanerViewModel().loadFiles(
                        fragment.getSearchViewModel().query!!,
                        fragment.getSearchViewModel().getFileType()
                    ) { path, type -> if (path.startsWith("content://")) context.getFiles(Uri.parse(path), type) else context.getFiles(path, type) }
                    // Starting a load ends this run without collecting the cache, so the results
                    // arrive through allFiles.
                    return
                }
                fragment.getCleanerViewModel().cachedFilesFor(fileType)
                    .collect { fragment.getAdapter().setItems(it, fileType) }
            }
            1 -> {
                fragment.getCleanerViewModel().allFiles.collect { fragment.getAdapter().setItems(it, FileType.ALL_FILES) }
            }
            2 -> {
                fragment.getCleanerViewModel().isLoading.collect { fragment.showLoading(it) }
            }
            else -> {
                fragment.getCleanerViewModel().error.collect { message ->
                    if (message != null) Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
