package unnamed

import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zendabex.clone.R
import com.zendabex.clone.whatsdelete.models.DeletedMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * Recovered media tab: copies of WhatsApp media that were deleted there. A long press starts a
 * selection with delete, save, select-all and share actions.
 */
@Suppress("UNCHECKED_CAST")
class RestoreMediaFragment : Fragment() {
    lateinit var binding: RestoreMediaBinding
    private val viewModel: DeletedMediaViewModel by viewModels()
    private lateinit var adapter: DeletedMediaAdapter
    @JvmField var mediaList: ArrayList<DeletedMedia> = ArrayList()
    @JvmField var restoreItem: MenuItem? = null
    @JvmField var shareMenuItem: MenuItem? = null
    private var actionMode: ActionMode? = null
    // State of the timeline form of this list (TaskDispatcher kind 6).
    @JvmField val viewModelLazy: Lazy<RestoreViewModel> = viewModels()
    @JvmField var items: ArrayList<DeletedMedia> = ArrayList()
    @JvmField var firstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_restore_media, container, false) as ConstraintLayout
        binding = RestoreMediaBinding(root, root.findViewById(R.id.rvMedia), root.findViewById(R.id.tvNoMedia))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(FragmentMenuHandler(this, 0), viewLifecycleOwner, Lifecycle.State.RESUMED)
        adapter = DeletedMediaAdapter(this, requireContext())
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // Documents and voice notes take a full row; pictures and videos sit three to a row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == 0) 1 else 3
        }
        binding.rvMedia.layoutManager = layoutManager
        binding.rvMedia.adapter = adapter
        // The timeline form of the list (its decoration comes with the first load)
        val timeline = FragmentBinding(binding.root, null, null, null, null, null).also { it.timeline = binding.rvMedia }
        viewModel.repository.deletedMedia.observe(viewLifecycleOwner) { list ->
            mediaList = ArrayList(list)
            // Diffs the rows into the adapter and sets the empty state
            TaskDispatcher(this, timeline, 6).invoke(mediaList)
            restoreItem?.isVisible = list.isNotEmpty()
        }
        viewModelLazy.value.emptyState.observe(viewLifecycleOwner) { CallbackDispatcher(this, 10).invoke(it) }
    }

    fun getAdapter(): DeletedMediaAdapter = adapter

    fun setEmptyState(empty: Boolean) {
        binding.tvNoMedia.visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun getSelectedMedia(): ArrayList<DeletedMedia> = ArrayList(mediaList.filter { it.selected })

    /** Starts the selection mode on the row; MediaActionCallback selects it when prepared. */
    fun startSelection(position: Int) {
        if (actionMode == null) {
            actionMode = requireActivity().startActionMode(MediaActionCallback(this, position))
        } else {
            toggleSelection(position)
        }
    }

    fun toggleSelection(position: Int) {
        val media = mediaList.getOrNull(position) ?: return
        media.selected = !media.selected
        adapter.notifyItemChanged(position)
        updateSelectionTitle()
    }

    private fun updateSelectionTitle() {
        val count = getSelectedMedia().size
        if (count == 0) {
            actionMode?.finish()
            return
        }
        actionMode?.title = "$count Media Selected"
        // Sharing takes one file at a time.
        shareMenuItem?.isVisible = count == 1
    }

    fun selectAll() {
        mediaList.forEach { it.selected = true }
        adapter.notifyDataSetChanged()
        shareMenuItem?.isVisible = mediaList.size == 1
        // Titles the selection with the whole list's count
        viewLifecycleOwner.lifecycleScope.launch(block = WorkerCoroutine(actionMode, this, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    /** Called when the selection mode ends. */
    fun clearSelection() {
        actionMode = null
        mediaList.forEach { it.selected = false }
        adapter.notifyDataSetChanged()
    }

    fun deleteSelected() {
        // Each row is deleted on the IO dispatcher; its file on the main thread, which tells of it and ends the selection
        for (media in getSelectedMedia()) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = CoroutineTask(viewModel.repository, media, null, 10) as suspend CoroutineScope.() -> Unit)
            viewLifecycleOwner.lifecycleScope.launch(block = ReceiptImageCoroutine(File(media.filePath), this, actionMode, null, 0) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun deleteAll() {
        val all = ArrayList(mediaList)
        val repository = viewModel.repository
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            all.forEach { File(it.filePath).delete() }
            repository.deleteAll()
        }
    }

    /** Copies the selected files to Download/Recovered. */
    fun saveSelected() {
        val selected = getSelectedMedia()
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                selected.count { media ->
                    try {
                        saveToDownloads(File(media.filePath))
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }
            }
            Toast.makeText(context, getString(R.string.media_saved, saved), Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveToDownloads(file: File) {
        if (Build.VERSION.SDK_INT >= 29) {
            val resolver = requireContext().contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Recovered")
            }
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: error("insert failed")
            resolver.openOutputStream(uri)!!.use { out -> FileInputStream(file).use { it.copyTo(out) } }
        } else {
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Recovered")
            dir.mkdirs()
            file.copyTo(File(dir, file.name), overwrite = true)
        }
    }
}
