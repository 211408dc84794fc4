package unnamed

import android.widget.Toast
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.fragments.GridCleanerFragment
import com.zendabex.clone.whatscleaner.models.FileDetail
import kotlinx.coroutines.flow.FlowCollector

/** kind as in GridCleanerLoader: 0 the current type's files, 1 all files, 2 the loading flag, 3 errors. */
internal class GridFilesCollector(private val fragment: GridCleanerFragment, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.getAdapter().setItems(value as List<FileDetail>, fragment.getSearchViewModel().getFileType())
            1 -> fragment.getAdapter().setItems(value as List<FileDetail>, FileType.ALL_FILES)
            2 -> fragment.showLoading(value as Boolean)
            else -> if (value != null) Toast.makeText(fragment.requireContext(), value as String, Toast.LENGTH_SHORT).show()
        }
    }
}
