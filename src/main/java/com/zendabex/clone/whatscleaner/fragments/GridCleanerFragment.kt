/*
 * Shows one cleaner category as a three-column grid and deletes the user's selection in the
 * background. The shared view model's sticker, image, video and all-files flows, plus
 * GridCleanerLoader, all feed one adapter while the view exists. scheduleDeletion writes the URIs
 * to a cache file and chains one FileDeletionWorker per 50-item slice, then a final CleanupWorker,
 * under a name unique to the job. It then prunes the in-memory lists at once, without waiting for
 * the workers.
 */
package com.zendabex.clone.whatscleaner.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zendabex.clone.CleanupWorker
import com.zendabex.clone.FileDeletionWorker
import com.zendabex.clone.R
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.WhatsCleanerViewModel
import kotlinx.coroutines.launch
import unnamed.AdHelper
import unnamed.FragmentCleanerBinding
import unnamed.GridCleanerAdapter
import unnamed.GridCleanerFragmentArgs
import unnamed.GridCleanerLoader
import java.io.File
import java.util.ArrayList
import java.util.UUID

class GridCleanerFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; showEmptyState and onViewCreated rely
     * on it being set, while showLoading does nothing without it.
     */
    private var binding: FragmentCleanerBinding? = null
    /**
     * Created on the first getAdapter call and kept for the fragment's whole life, so it outlives
     * each view.
     */
    private val adapter = lazy { GridCleanerAdapter(this) }
    /**
     * activityViewModels returns the instance shared by the host activity's fragments, so lists
     * set on another screen appear here.
     */
    private val viewModel = activityViewModels<WhatsCleanerViewModel>()
    private val searchViewModel = navArgs<GridCleanerFragmentArgs>()

    private var items: List<String> = emptyList()
    fun getAdapter() = adapter.value
    fun getSearchViewModel() = searchViewModel.value
    fun getCleanerViewModel() = viewModel.value

    /**
     * The URIs reach the workers only through the cache file, because each request's input data
     * carries just the jobId and slice bounds; that is why the file is written before anything is
     * enqueued.
     */
    fun scheduleDeletion(list: ArrayList<Uri>) {
        val jobId = UUID.randomUUID().toString()

        // 1) Buffer all URIs to a single cache file
        val file = File(requireContext().cacheDir, "job_$jobId.txt")
        file.writeText(list.joinToString("\n") { it.toString() })

        // 2) Chunk into WorkRequests of N items (say 50)
        val chunkSize = 50
        val total = list.size
        // For example, 120 URIs give ceil(2.4) = 3 chunks, covering [0,50), [50,100) and
        // [100,120); an empty list gives 0 chunks.
        val chunks = Math.ceil(total / chunkSize.toDouble()).toInt()

        // 3) Enqueue one worker per chunk in a chain
        var chainInit: WorkContinuation? = null
        for (chunkIndex: Int in 0 until chunks) {
            val start = chunkIndex * chunkSize
            // min keeps the last slice inside the list: for chunk 2 of 120 URIs, start is 100 and
            // end is 120.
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

            // The first request starts a unique chain named after the job, and later ones are
            // appended with then, so chunks run one after another. The name is new on each call,
            // so REPLACE does not cancel a different deletion job.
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

        // Enqueueing the tail submits the whole chain, and WorkManager starts cleanup only after
        // every chunk succeeds. With an empty list, chainInit stays null and nothing is queued.
        // The view model is pruned right after this, before any file is actually deleted.
        chainInit?.then(cleanupRequest)?.enqueue()

        // 5) Now update UI by removing from your ViewModel list (in-memory)
        getCleanerViewModel().removeFiles(list.map { it.toString() })
        activity?.let { AdHelper.showActionAd(it, "ad_action_cleaner_delete", null) }
    }


    fun showLoading(isLoading: Boolean) {
        binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Must only be called while the view exists, because it dereferences binding with !!. The
     * message fills R.string.no_found with the category name in lower case.
     */
    fun showEmptyState(isEmpty: Boolean) {
        val current = binding!!
        val list = current.recyclerView as RecyclerView
        val empty = current.emptyText as TextView

        if (isEmpty) {
            empty.visibility = View.VISIBLE
            empty.text = getString(
                R.string.no_found,
                getSearchViewModel().categoryName.lowercase()
            )
            list.visibility = View.GONE
        } else {
            empty.visibility = View.GONE
            list.visibility = View.VISIBLE
        }
    }


    // region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCleanerBinding.inflate(inflater, container)
        return binding!!.root
    }

    /**
     * Ends any action mode and clears the selection before releasing binding, because the adapter
     * lives on with the fragment rather than with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getAdapter().apply {
            actionMode?.finish()
            actionMode = null
            selectedItems.clear()
        }
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure RecyclerView
        (binding!!.recyclerView as RecyclerView).apply {

            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@GridCleanerFragment.getAdapter()
        }


        // Each collector runs in the view's lifecycle scope and stops when the view is destroyed.
        // A StateFlow hands over its current list on collection, so every list reaches the adapter
        // once the view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().stickers.collect {
                getAdapter().setItems(it, FileType.STICKER)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().images.collect {
                getAdapter().setItems(it, FileType.IMAGES)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().videos.collect {
                getAdapter().setItems(it, FileType.VIDEO)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            getCleanerViewModel().allFiles.collect {
                getAdapter().setItems(it, FileType.ALL_FILES)
            }
        }

        // The category's own list, whichever category it is (wallpapers and gifs included).
        viewLifecycleOwner.lifecycleScope.launch {
            GridCleanerLoader(0, this@GridCleanerFragment).run()
        }



    }
}
