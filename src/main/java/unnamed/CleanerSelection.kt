package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendabex.clone.R
import com.zendabex.clone.whatscleaner.models.FileDetail

/**
 * Selection action mode of the cleaner's grid and list screens: select all, or delete the selected
 * files after a confirmation.
 */
class CleanerSelection(
    private val fragment: Fragment,
    private val selectedItems: MutableSet<FileDetail>,
    private val allItems: () -> List<FileDetail>,
    private val onChanged: () -> Unit,
    private val onDelete: (List<FileDetail>) -> Unit,
    private val onFinished: () -> Unit,
) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.cleaner_select_menu, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_select_all -> {
                selectedItems.addAll(allItems())
                mode.title = fragment.getString(R.string.selected_count, selectedItems.size)
                onChanged()
            }
            R.id.menu_delete -> {
                val selected = selectedItems.toList()
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.delete)
                    .setMessage(fragment.getString(R.string.delete_files_question, selected.size))
                    .setPositiveButton(R.string.delete) { _, _ ->
                        onDelete(selected)
                        mode.finish()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            else -> return false
        }
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        selectedItems.clear()
        onFinished()
    }
}
