/*
 * Holds the scanned file lists for each cleaner category as state flows that fragments collect,
 * plus loading, error and deleted-files state. Lists arrive through the per-category setters or
 * through loadFiles, which runs a fetch function supplied by the caller on the IO dispatcher and
 * always writes its result into the all-files flow. removeFiles and refresh prune entries after
 * deletion. Removal reaches the flows through lifecycleState, whose index order must match the
 * companion accessors. Fragments obtain the instance with activityViewModels, so every fragment of
 * the activity sees the same lists.
 */
package com.zendabex.clone.whatscleaner

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zendabex.clone.whatscleaner.models.FileDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LifecycleState
import unnamed.WorkerCoroutine
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Extends AndroidViewModel so that exists() can reach the application's ContentResolver without
 * holding a fragment or activity context.
 */
class WhatsCleanerViewModel(application: Application) : AndroidViewModel(application) {

    // Separate state per file type
    private val _stickers = MutableStateFlow(emptyList<FileDetail>())
    private val _voices = MutableStateFlow(emptyList<FileDetail>())
    private val _images = MutableStateFlow(emptyList<FileDetail>())
    private val _videos = MutableStateFlow(emptyList<FileDetail>())
    private val _documents = MutableStateFlow(emptyList<FileDetail>())
    private val _audio = MutableStateFlow(emptyList<FileDetail>())
    private val _gifs = MutableStateFlow(emptyList<FileDetail>())
    private val _databases = MutableStateFlow(emptyList<FileDetail>())
    private val _wallpapers = MutableStateFlow(emptyList<FileDetail>())
    /**
     * Of all the lists, only this one is written by loadFiles and reset by clearCurrentFiles; the
     * category flows change through their setters, refresh, removal and onCleared.
     */
    private val _allFiles = MutableStateFlow(emptyList<FileDetail>())

    val stickers = _stickers.asStateFlow()
    val voices = _voices.asStateFlow()
    val images = _images.asStateFlow()
    val videos = _videos.asStateFlow()
    val documents = _documents.asStateFlow()
    val audio = _audio.asStateFlow()
    val gifs = _gifs.asStateFlow()
    val databases = _databases.asStateFlow()
    val wallpapers = _wallpapers.asStateFlow()
    val allFiles = _allFiles.asStateFlow()

    // General loading and error handling
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Holds the message of the last exception loadFiles caught, which can itself be null;
     * clearCurrentFiles resets it.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    /**
     * Stays true until resetFilesDeletedFlag is called; because a StateFlow does not re-emit an
     * equal value, it has to be reset before a later deletion can notify collectors again.
     */
    private val _filesDeleted = MutableStateFlow(false)
    val filesDeleted = _filesDeleted.asStateFlow()


    /**
     * The when has no else branch, so every FileType constant must map to a flow here; ALL_FILES
     * returns the flow that loadFiles fills.
     */
    fun cachedFilesFor(fileType: FileType): StateFlow<List<FileDetail>> {
        return when (fileType) {
            FileType.STICKER    -> stickers
            FileType.VOICE_MEM  -> voices
            FileType.IMAGES     -> images
            FileType.VIDEO      -> videos
            FileType.GIFS       -> gifs
            FileType.AUDIOS     -> audio
            FileType.WALLPAPERS -> wallpapers
            FileType.DATABASES  -> databases
            FileType.ALL_FILES  -> allFiles
            FileType.DOCUMENTS  -> documents
        }
    }
    /**
     * Each setter replaces the whole list; assigning a list equal to the current one does not
     * notify collectors, since StateFlow skips equal values.
     */
    fun setStickers(files: List<FileDetail>) {
        _stickers.value = files
    }

    fun setVoices(files: List<FileDetail>) {
        _voices.value = files
    }

    fun setImages(files: List<FileDetail>) {
        _images.value = files
    }

    fun setVideos(files: List<FileDetail>) {
        _videos.value = files
    }

    fun setDocuments(files: List<FileDetail>) {
        _documents.value = files
    }

    fun setAudio(files: List<FileDetail>) {
        _audio.value = files
    }

    fun setGifs(files: List<FileDetail>) {
        _gifs.value = files
    }

    fun setDatabases(files: List<FileDetail>) {
        _databases.value = files
    }

    fun setWallpapers(files: List<FileDetail>) {
        _wallpapers.value = files
    }

    fun resetFilesDeletedFlag() {
        _filesDeleted.value = false
    }

    /**
     * Resets only the all-files list and the loading and error state; the category lists keep
     * their contents.
     */
    fun clearCurrentFiles() {
        _allFiles.value = emptyList()
        _isLoading.value = false
        _error.value = null
    }

    /**
     * Each call launches its own coroutine, so if calls overlap, the one that finishes last wins.
     * The result always goes to _allFiles whatever fileType is, and a thrown exception keeps the
     * previous list and sets error.
     */
    fun loadFiles(absolutePath: String, fileType: FileType, fetchFunction: (String, FileType) -> List<FileDetail>) {
        viewModelScope.launch {
            _isLoading.value = true
            try {
                val files = withContext(Dispatchers.IO) {
                    fetchFunction(absolutePath, fileType)
                }
                _allFiles.value = files
            } catch (e: Exception) {
                _error.value = e.message
            } finally {
                // Done in finally so that both the success path and the failure path end the
                // loading state.
                _isLoading.value = false
            }
        }
    }

    fun removeFiles(uris: List<String>) {
        // Drop the deleted entries from every in-memory list
        // (WorkerCoroutine kind 11; it then sets filesDeleted)
        viewModelScope.launch(block = WorkerCoroutine(this, uris, null, 11) as suspend CoroutineScope.() -> Unit)
    }

    /** Drops the entries whose file no longer exists, e.g. after the system deleted them. */
    fun refresh() {
        // The existence checks run on the IO dispatcher; the filtering afterwards runs back on
        // viewModelScope's main dispatcher, against each flow's value at that moment.
        viewModelScope.launch {
            val flows = listOf(_stickers, _voices, _images, _videos, _documents, _audio, _gifs, _databases, _wallpapers, _allFiles)
            // gone[i] holds the missing entries of flows[i]: for a list [a, b, c] in which only b
            // no longer exists, the result is [b].
            val gone = withContext(Dispatchers.IO) { flows.map { flow -> flow.value.filterNot { exists(it) } } }
            // Removes by equality against gone, so entries added while the checks ran stay unless
            // they equal a missing one; in the example, [a, b, c] becomes [a, c].
            flows.forEachIndexed { i, flow -> flow.value = flow.value.filter { it !in gone[i] } }
        }
    }

    /**
     * A content URI is checked by querying the ContentResolver for a first row, and a null or
     * empty cursor counts as missing. A SecurityException counts as present, so entries the app
     * cannot read are kept. Any other scheme checks the path on disk.
     */
    private fun exists(file: FileDetail): Boolean =
        if (file.uri.scheme == "content") {
            try {
                getApplication<Application>().contentResolver.query(file.uri, null, null, null, null)?.use { it.moveToFirst() } == true
            } catch (e: SecurityException) {
                true
            }
        } else {
            File(file.path).exists()
        }

    /** A list flow (or filesDeleted, index 10) as the LifecycleState view WorkerCoroutine's removal step drives. */
    fun lifecycleState(index: Int): LifecycleState = LifecycleState(
        listOf(_stickers, _voices, _images, _videos, _documents, _audio, _gifs, _databases, _wallpapers, _allFiles, _filesDeleted)[index]
    )

    /**
     * Each accessor passes a fixed index into lifecycleState: stickers is 0, allFiles is 9 and
     * filesDeleted is 10. That list's order must stay in step with these accessors, and an index
     * outside 0..10 throws IndexOutOfBoundsException.
     */
    companion object {
        @JvmStatic fun `access$get_stickers$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(0)
        @JvmStatic fun `access$get_voices$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(1)
        @JvmStatic fun `access$get_images$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(2)
        @JvmStatic fun `access$get_videos$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(3)
        @JvmStatic fun `access$get_documents$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(4)
        @JvmStatic fun `access$get_audio$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(5)
        @JvmStatic fun `access$get_gifs$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(6)
        @JvmStatic fun `access$get_databases$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(7)
        @JvmStatic fun `access$get_wallpapers$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(8)
        @JvmStatic fun `access$get_allFiles$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(9)
        @JvmStatic fun `access$get_filesDeleted$p`(viewModel: WhatsCleanerViewModel) = viewModel.lifecycleState(10)
    }

    /**
     * Empties the stickers, voices, images, databases and all-files lists when the instance is
     * cleared; the other flows keep their last values.
     */
    override fun onCleared() {
        super.onCleared()
        // Clean up resources
        _stickers.value = emptyList()
        _voices.value = emptyList()
        _images.value = emptyList()
        _databases.value = emptyList()
        _allFiles.value = emptyList()
    }
}
