/*
 * Shows one cleaner category as a vertical list, plays audio entries in a dialog, and deletes
 * selections through a chunked WorkManager chain like the grid screen's. On view creation it
 * resets the shared view model's all-files, loading and error state. It then collects the audio,
 * database, voice and document flows into one adapter. deleteItems empties pendingItems before
 * passing its list to deleteFiles. At most one audio dialog is kept, and it is dismissed on pause
 * and when the view is destroyed.
 */
package com.zendabex.clone.whatscleaner.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendabex.clone.CleanupWorker
import com.zendabex.clone.FileDeletionWorker
import com.zendabex.clone.R
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.WhatsCleanerViewModel
import kotlinx.coroutines.launch
import unnamed.AdHelper
import unnamed.AudioPlayerDialog
import unnamed.FragmentCleanerBinding
import unnamed.LinearCleanerAdapter
import unnamed.ResultContract
import unnamed.LinearCleanerFragmentArgs
import java.io.File
import java.util.UUID

class LinearCleanerFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; showEmptyState and onViewCreated
     * dereference it with !!.
     */
    private var binding: FragmentCleanerBinding? = null
    /**
     * Created on the first getAdapter call and kept for the fragment's life, outliving each view.
     */
    private val adapter = lazy { LinearCleanerAdapter(this) }
    private val viewModel = activityViewModels<WhatsCleanerViewModel>()
    private val searchViewModel = navArgs<LinearCleanerFragmentArgs>()
    private var items: List<String> = emptyList()
    /**
     * The open dialog, if any. It is cleared by the dialog's own callback, by onPause and by
     * onDestroyView, and playAudio dismisses it before opening another.
     */
    private var audioDialog: AudioPlayerDialog? = null

    /**
     * Registered in init because the Activity Result API requires registerForActivityResult to be
     * called before the fragment is created.
     */
    init {
        registerForActivityResult(ResultContract(5.toByte())) { }
    }

    fun getAdapter() = adapter.value
    fun getSearchViewModel() = searchViewModel.value
    fun getCleanerViewModel() = viewModel.value
    /**
     * Returns the same instance as getCleanerViewModel.
     */
    fun getViewModel() = viewModel.value

    /** Files waiting for the system's delete request; RoomDispatcher kind 1 deletes them once it succeeds. */
    @JvmField var pendingItems: List<Uri> = emptyList()

    /**
     * Empties pendingItems before the deletion is queued; deleteFiles receives the list passed in,
     * not pendingItems.
     */
    fun deleteItems(list: List<Uri>) {
        pendingItems = emptyList()
        deleteFiles(list)
    }

    /**
     * Dismisses the current dialog before creating another, so only one is open at a time. If
     * building or showing it throws, the stack trace is printed and an alert shows the exception
     * message instead.
     */
    fun playAudio(path: String) {
        // Dismiss any existing dialog
        audioDialog?.dismiss()
        audioDialog = null

        try {
            audioDialog = AudioPlayerDialog(requireContext(), path) {
                audioDialog = null }

            audioDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Error")
                .setMessage("Cannot play audio: " + e.message)
                .setPositiveButton("OK", null)
                .show()
        }
    }

    /**
     * Follows the same steps as the grid screen's scheduleDeletion. For example, 120 URIs become
     * three chained FileDeletionWorker requests over [0,50), [50,100) and [100,120), then one
     * CleanupWorker, all under file_deletion_<jobId>.
     */
    fun deleteFiles(list: List<Uri>) {
        val jobId = UUID.randomUUID().toString()

        // 1) Buffer all URIs to a single cache file
        val file = File(requireContext().cacheDir, "job_$jobId.txt")
        file.writeText(list.joinToString("\n") { it.toString() })

        // 2) Chunk into WorkRequests of N items (say 50)
        val chunkSize = 50
        val total = list.size
        // This is the ceiling of size / 50; an empty list gives 0 chunks, so the loop never runs
        // and no work is enqueued.
        val chunks = Math.ceil(total / chunkSize.toDouble()).toInt()

        // 3) Enqueue one worker per chunk in a chain
        var chainInit: WorkContinuation? = null
        for (chunkIndex: Int in 0 until chunks) {
            val start = chunkIndex * chunkSize
            val end = Math.min(start + chunkSize, total)

            val data = workDataOf(
                "jobId" to jobId,
                "start" to start,
                "end" to end,
                "chunkIndex" to chunkIndex,
                "totalChunks" to chunks
            )

            val workRequest = OneTimeWorkRequest.Builder(FileDeletionWorker::class.java)
                .setInputData(data)
                .build()

            // The first slice starts the unique chain, and each later slice is appended with then
            // so the slices run in order. The new jobId keeps REPLACE from touching any other job.
            chainInit = if (chainInit == null) {
                WorkManager.getInstance(requireContext())
                    .beginUniqueWork("file_deletion_$jobId", ExistingWorkPolicy.REPLACE, workRequest)
            } else {
                chainInit.then(workRequest)
            }
        }

        // 4) Finally, schedule cleanup worker after all deletion chunks
        val cleanupData = workDataOf("jobId" to jobId)
        val cleanupRequest = OneTimeWorkRequest.Builder(CleanupWorker::class.java)
            .setInputData(cleanupData)
            .build()

        // Enqueueing from the tail submits the whole chain, and cleanup starts only after every
        // slice succeeds. The view model is pruned right after this, before any worker has run.
        chainInit?.then(cleanupRequest)?.enqueue()

        // 5) Now update UI by removing from your ViewModel list (in-memory)
        getCleanerViewModel().removeFiles(list.map { it.toString() })
        activity?.let { AdHelper.showActionAd(it, "ad_action_cleaner_delete", null) }
    }


    /**
     * Requires a live view because of binding!!. The empty case also hides the progress bar; the
     * non-empty case leaves the progress bar as it is.
     */
    fun showEmptyState(isEmpty: Boolean) {
        val current = binding!!
        val list = current.recyclerView as RecyclerView
        val empty = current.emptyText as TextView
        val progressBar = current.progressBar as ProgressBar

        if (isEmpty) {
            empty.visibility = View.VISIBLE
            empty.text = getString(
                R.string.no_found,
                getSearchViewModel().categoryName.lowercase()
            )
            list.visibility = View.GONE
            progressBar.visibility = View.GONE
        } else {
            empty.visibility = View.GONE
            list.visibility = View.VISIBLE
        }
    }

    // region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCleanerBinding.inflate(inflater, container)
        return binding!!.root
    }

    /**
     * Closes the audio dialog, ends any action mode and empties the selection before dropping
     * binding; the adapter and the dialog field belong to the fragment and outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        audioDialog?.dismiss()
        audioDialog = null

        getAdapter().apply {
            actionMode?.finish()
            actionMode = null
            selectedItems.clear()
        }
        binding = null
    }

    /**
     * Dismisses the audio dialog whenever the fragment pauses; the next playAudio call creates a
     * new one.
     */
    override fun onPause() {
        super.onPause()
        audioDialog?.dismiss()
        audioDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the collectors start, so the all-files list, loading flag and error left by
        // an earlier screen are reset; the category lists keep their contents.
        getCleanerViewModel().clearCurrentFiles()

        // Configure RecyclerView
        (binding!!.recyclerView as RecyclerView).apply {
            val layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            this.layoutManager = layoutManager
            adapter = this@LinearCleanerFragment.getAdapter()
        }

        // Four collectors feed the same adapter, each tagging its list with its FileType; they are
        // cancelled with the view's lifecycle, so none of them runs after binding is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().audio.collect { list ->
                getAdapter().setItems(list, FileType.AUDIOS)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().databases.collect { list ->
                getAdapter().setItems(list, FileType.DATABASES)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().voices.collect { list ->
                getAdapter().setItems(list, FileType.VOICE_MEM)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().documents.collect { list ->
                getAdapter().setItems(list, FileType.DOCUMENTS)
            }
        }
    }
}
