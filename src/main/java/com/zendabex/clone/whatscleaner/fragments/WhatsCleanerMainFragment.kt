/*
 * Shows a two-column grid of storage tiles for one messenger's files, where each tile's subtitle
 * is the formatted total size of the files assigned to it. onCreateView builds the view holder and
 * onDestroyView clears it. onViewCreated sets up the grid and the ad state, then starts three
 * coroutines on the view lifecycle: loadMediaPaths, a size refresh over the tiles, and an IO scan
 * that fills tiles 0, 2, 5, 3 and 1 from the ".Media" folder. Tile updates go through
 * updateItemSize or updateItemFiles on the main dispatcher, and each one hands the whole
 * itemDirectories list to the adapter. The messenger comes from the "cleaner_messenger" preference
 * (default 0); Android 11+ reads tree URIs, while older versions read file paths.
 */
package com.zendabex.clone.whatscleaner.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendabex.clone.R
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.WhatsCleanerViewModel
import com.zendabex.clone.whatscleaner.models.FileDetail
import com.zendabex.clone.whatscleaner.models.ItemDirectory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.CleanerListAdapter
import unnamed.FolderCandidate
import unnamed.PremiumViewModel
import unnamed.ResolvedFolder
import unnamed.SpanSizeLookup
import unnamed.ProfileItemBinding
import unnamed.ViewUtils
import unnamed.WhatsAppFolders
import unnamed.getFiles
import unnamed.isAndroid11Plus
import unnamed.loadMediaPaths

class WhatsCleanerMainFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; showTotalSize and showScanError return
     * early when it is null, while onViewCreated dereferences it with !!.
     */
    var binding: ProfileItemBinding? = null
    /**
     * Created on first access and kept as a fragment field, so the same adapter outlives view
     * recreation.
     */
    val adapter by lazy {
        CleanerListAdapter(this)
    }

    val viewModel: WhatsCleanerViewModel by activityViewModels()
    val settingsViewModel: PremiumViewModel by activityViewModels()
    /**
     * Tiles indexed as loadItemDirectories orders them: 0 images, 1 documents, 2 video, 3
     * stickers, 4 databases, 5 audio, 6 voice, 7 wallpaper, 8 GIFs; updateItemFiles callers rely
     * on these positions.
     */
    @JvmField
    val itemDirectories = arrayListOf<ItemDirectory>()
    /**
     * Lazy because requireContext only works once the fragment is attached; the file is private to
     * the app.
     */
    val sharedPreferences: SharedPreferences by lazy {
        requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
    }
    /**
     * Placeholder subtitles given to new tiles by loadItemDirectories; the databases tile takes
     * databasesSubtitle and all others take defaultSubtitle.
     */
    var defaultSubtitle = ""
    var databasesSubtitle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in turn, and missingId is advanced before each lookup,
        // so the exception names the first absent view; if rvMain is missing, the message names
        // rvMain and not pbLoading.
        val view = inflater.inflate(R.layout.fragment_whats_cleaner_main, container, false)
        var missingId = R.id.pbLoading
        val pbLoading = ViewUtils.findChildViewById(view, R.id.pbLoading) as ProgressBar?
        if (pbLoading != null) {
            missingId = R.id.rvMain
            val rvMain = ViewUtils.findChildViewById(view, R.id.rvMain) as RecyclerView?
            if (rvMain != null) {
                missingId = R.id.tvLoading
                val tvLoading = ViewUtils.findChildViewById(view, R.id.tvLoading) as TextView?
                if (tvLoading != null) {
                    missingId = R.id.tvTotalSize
                    val tvTotalSize = ViewUtils.findChildViewById(view, R.id.tvTotalSize) as TextView?
                    if (tvTotalSize != null) {
                        val root = view as ConstraintLayout
                        binding = ProfileItemBinding(root, pbLoading, rvMain, tvLoading, tvTotalSize, 24)
                        return root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed; coroutines still running must go
        // through the null checks in the helper methods.
        binding = null
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the shared view model's
        // current files are cleared each time this grid is shown.
        viewModel.clearCurrentFiles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two spans per row; the SpanSizeLookup decides how many spans each item takes.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = SpanSizeLookup(this,2)
        with(binding!!) {
            rvMain.apply {
                this.layoutManager = layoutManager
                setHasFixedSize(true)
                adapter = this@WhatsCleanerMainFragment.adapter
            }
        }
        // Premium users get no ads; the list is rebuilt whenever that changes.
        val isPremium = settingsViewModel.isPremium
        // The list is rebuilt only when the premium state differs from the adapter's; for example,
        // adsDisabled false and isPremium true leads to destroying the ads and then rebuilding,
        // while the reverse change only rebuilds.
        if (adapter.adsDisabled != isPremium) {
            adapter.adsDisabled = isPremium
            if (isPremium) {
                adapter.destroyAds()
            }
            adapter.rebuildDisplayList()
        }

        // Builds the tiles, scans every category and shows the total size.
        viewLifecycleOwner.lifecycleScope.launch {
            loadMediaPaths(this@WhatsCleanerMainFragment, sharedPreferences.getInt("cleaner_messenger", 0))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Recomputes subtitles only for the tiles present when this runs; an empty list makes
            // it a no-op.
            itemDirectories.indices.forEach { updateItemSize(it) }
        }

        val typeDir = sharedPreferences.getInt("cleaner_messenger", 0)

        // Runs off the main thread; any exception is printed and the tiles keep their earlier
        // values.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val folders = if (isAndroid11Plus()) {
                    WhatsAppFolders.findSafAccounts(typeDir, requireContext())
                } else {
                    WhatsAppFolders.findWhatsAppFolders(typeDir)
                }
                // No candidate account folder means nothing to scan, so the coroutine ends without
                // touching the tiles.
                if (folders.isEmpty()) return@launch

                // getMediaFiles looks the candidate folders up again through getCleanerPaths
                // before resolving Media/.Media under them.
                val mediaFiles = getMediaFiles(".Media")
                // Without that folder the tiles keep what loadMediaPaths scanned.
                if (mediaFiles.isEmpty()) return@launch

                val images = getFilesByType(mediaFiles, FileType.Images)
                // Index 0 is the images tile.
                updateItemFiles(0, images)

                val videos = getFilesByType(mediaFiles, FileType.Videos)
                // Index 2 is the video tile.
                updateItemFiles(2, videos)

                val audios = getFilesByType(mediaFiles, FileType.Audios)
                // Index 5 is the audio tile.
                updateItemFiles(5, audios)

                // The stickers tile is reset to zero bytes and a count of "0"; tiles 4 and 6 to 8
                // are not touched by this scan.
                updateItemFiles(3, emptyList())

                val docs = getFilesByType(mediaFiles, FileType.Documents)
                // Index 1 is the documents tile.
                updateItemFiles(1, docs)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Sums the sizes of the tile's current files and stores a copy with the formatted total; for
     * example, files of 1000 and 2000 bytes give the formatted form of 3000. A position outside
     * the list is ignored.
     */
    suspend fun updateItemSize(position: Int) {
        withContext(Dispatchers.Main) {
            if (position in itemDirectories.indices) {
                val item = itemDirectories[position]
                val updatedItem = item.copy(
                    subTitle = Formatter.formatFileSize(requireContext(), item.files.sumOf { it.size })
                )
                itemDirectories[position] = updatedItem
                adapter.setItems(itemDirectories)
            }
        }
    }

    /** Ends the loading state with the total size of all categories. */
    fun showTotalSize(totalSize: Long) {
        // Returns silently if the view has already been destroyed.
        val current = binding ?: return
        current.pbLoading.visibility = View.GONE
        current.tvLoading.visibility = View.GONE
        current.tvTotalSize.text = Formatter.formatFileSize(requireContext(), totalSize)
    }

    /**
     * Leaves tvTotalSize as it is and replaces the loading text with the not-found message.
     */
    fun showScanError() {
        val current = binding ?: return
        current.pbLoading.visibility = View.GONE
        current.tvLoading.setText(R.string.no_found)
    }

    fun getMediaFiles(media: String): ArrayList<ResolvedFolder> {
        // A context is passed only on Android 11+, where tree URIs are resolved; the path segments
        // are "Media" followed by the given name.
        return WhatsAppFolders.resolveFolders(
            if (isAndroid11Plus()) requireContext() else null,
            getCleanerPaths(),
            listOf("Media", media)
        )
    }

    /**
     * Same platform split as in onViewCreated: tree-URI accounts on Android 11+, file folders
     * before that.
     */
    fun getCleanerPaths(): List<FolderCandidate> {
        val typeDir = sharedPreferences.getInt("cleaner_messenger", 0)
        if (isAndroid11Plus()) {
            return WhatsAppFolders.findSafAccounts(typeDir, requireContext())
        }
        return WhatsAppFolders.findWhatsAppFolders(typeDir)
    }

    /**
     * Replaces all tiles with nine fresh ones whose counts read "calculating"; the last flag is
     * true for the first five and false for the other four. The list is changed on the caller's
     * dispatcher, and only the adapter call switches to Main.
     */
    suspend fun loadItemDirectories() {
        itemDirectories.clear()
        itemDirectories.addAll(
            listOf(
                ItemDirectory(
                    R.drawable.ic_image,
                    R.color.green,
                    getString(R.string.images)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    true
                ),
                ItemDirectory(
                    R.drawable.ic_folder,
                    R.color.orange,
                    getString(R.string.documents)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    true
                ),
                ItemDirectory(
                    R.drawable.ic_video,
                    R.color.blue,
                    getString(R.string.video)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    true
                ),
                ItemDirectory(
                    R.drawable.ic_sticker,
                    R.color.lowOrange,
                    getString(R.string.stickers)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    true
                ),
                ItemDirectory(
                    R.drawable.ic_database,
                    R.color.whiteblue,
                    getString(R.string.databases)!!,
                    databasesSubtitle,
                    getString(R.string.calculating)!!,
                    true
                ),
                ItemDirectory(
                    R.drawable.ic_library_music_black,
                    R.color.purple,
                    getString(R.string.audio)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    false
                ),
                ItemDirectory(
                    R.drawable.ic_queue_music_black,
                    R.color.lightblue,
                    getString(R.string.voice)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    false
                ),
                ItemDirectory(
                    R.drawable.ic_image,
                    R.color.maroon,
                    getString(R.string.wallpaper)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    false
                ),
                ItemDirectory(
                    R.drawable.ic_image,
                    R.color.lightpink,
                    getString(R.string.gifs)!!,
                    defaultSubtitle,
                    getString(R.string.calculating)!!,
                    false
                )
            )
        )
        withContext(Dispatchers.Main) {
            adapter.setItems(itemDirectories)
        }
    }

    /**
     * Stores a mutable copy of files, the formatted byte total and the count as text; an empty
     * list gives zero bytes and "0". A position outside the list is ignored.
     */
    suspend fun updateItemFiles(position: Int, files: List<FileDetail>) {
        withContext(Dispatchers.Main) {
            if (position in itemDirectories.indices) {
                itemDirectories[position] = itemDirectories[position].copy(
                    files = files.toMutableList(),
                    subTitle = Formatter.formatFileSize(requireContext(), files.sumOf { it.size }),
                    fileCount = files.size.toString(),
                )
                adapter.setItems(itemDirectories)
            }
        }
    }


    suspend fun getFilesByType(
        fold: ArrayList<ResolvedFolder>,
        fileType: FileType,
    ): List<FileDetail> {
        // On Android 11+ each folder is read through its URI with a
        // 60-second cap; a folder that doesn't finish in time is skipped.
        if (isAndroid11Plus()) {
            return collectFilesWithTimeout(fold, fileType)
        }
        // Folders without a file contribute nothing; duplicates by path string are dropped, and
        // the first occurrence is kept.
        return fold.flatMap { folder ->
            folder.file?.let {
                requireContext().getFiles(it.absolutePath, fileType)
            } ?: emptyList()
        }.distinctBy { it.path.toString() }
    }

    /**
     * Collects files from the folders' URIs with a per-folder timeout.
     * A timed-out folder contributes an empty list.
     */
    suspend fun collectFilesWithTimeout(
        fold: ArrayList<ResolvedFolder>,
        fileType: FileType
    ): List<FileDetail> {
        // Files from all folders are gathered in folder order before duplicates are removed.
        val result = mutableListOf<FileDetail>()
        for (folder in fold) {
            // A folder without a tree URI contributes an empty list.
            val files = folder.uri?.let { uri ->

                withTimeoutOrNull(60_000L) {
                    requireContext().getFiles(uri, fileType)
                }
            } ?: emptyList()
            result.addAll(files)
        }
        // Removes files seen under more than one folder, keeping the first by path string.
        return result.distinctBy { it.path.toString() }
    }
}

// A resolved folder as a file or as a tree URI
private val ResolvedFolder.file get() = directory
private val ResolvedFolder.uri get() = treeUri

// The adapter's ad pause, set while the user is premium
private var CleanerListAdapter.adsDisabled: Boolean
    get() = adsPaused
    set(value) {
        // The getter and setter forward to adsPaused, so the check in onViewCreated compares
        // against the adapter's live state.
        adsPaused = value
    }
