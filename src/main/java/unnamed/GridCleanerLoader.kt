/*
 * Runs one of four loads for a grid fragment, picked by kind. Kind 0 loads files for the current
 * query and file type or observes their cache, 1 observes all files, 2 the loading flag, and any
 * other value the error. Collected values go to a GridFilesCollector given the same kind number.
 */
package unnamed

import com.zendabex.clone.whatscleaner.fragments.GridCleanerFragment

private val GridCleanerFragment.searchViewModel get() = getSearchViewModel()
private val GridCleanerFragment.cleanerViewModel get() = getCleanerViewModel()

internal class GridCleanerLoader(private val kind: Byte, private val fragment: GridCleanerFragment) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // Loads the files only when nothing is cached yet and a path is known; otherwise observes the cache.
                val fileType = fragment.searchViewModel.getFileType()
                // A non-empty cache or a null query both fall through to observing the cache.
                if (fragment.cleanerViewModel.cachedFilesFor(fileType).value.isEmpty() && fragment.searchViewModel.query != null) {
                    fragment.cleanerViewModel.loadFiles(
                        fragment.searchViewModel.query!!,
                        fragment.searchViewModel.getFileType(),
                        FilesLoadedAction(fragment, null, 0)
                    )
                    // After starting a load, this call ends without collecting the cache.
                    return
                }
                fragment.cleanerViewModel.cachedFilesFor(fragment.searchViewModel.getFileType())
                    .collect(GridFilesCollector(fragment, 0))
            }
            1 -> {
                fragment.cleanerViewModel.allFiles.collect(GridFilesCollector(fragment, 1))
            }
            2 -> {
                fragment.cleanerViewModel.isLoading.collect(GridFilesCollector(fragment, 2))
            }
            else -> {
                fragment.cleanerViewModel.error.collect(GridFilesCollector(fragment, 3))
            }
        }
    }
}
