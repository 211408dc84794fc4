/*
 * Scans the WhatsApp or WhatsApp Business folders one media kind at a time and shows the total
 * size found. loadMediaPaths sets the folder subtitles and loads the item directories. It then
 * runs a worker scope and sums the sizes that the scans stored in the fragment's view model.
 * launchMediaScans maps a list position to a media kind and runs scanMediaKind for it on the IO
 * dispatcher. scanMediaKind lists a folder, filters it by file type, stores the result in the view
 * model and passes it to the fragment's item, so the total is only complete once every scan has
 * stored its list.
 */
package unnamed

import android.content.Context
import android.os.Environment
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment
import unnamed.WhatsAppFolders.resolveFolders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the fragment's cleaner paths, which only the database kind uses to resolve its folder.
 */
private val WhatsCleanerMainFragment.cleanerPaths get() = getCleanerPaths()

/**
 * kind picks the folder and FileType, while appMode is only passed on to updateItemSize and
 * updateItemFiles. A kind outside 0..8 stores nothing, but updateItemSize has still been called.
 */
suspend fun scanMediaKind(kind: Int, fragment: WhatsCleanerMainFragment, appMode: Int) {
    // Runs before the scan, so the item is updated even when the matching branch later throws or
    // no branch matches.
    fragment.updateItemSize(appMode)
    when (kind) {
        0 -> {
            val files = fragment.getMediaFiles("WhatsApp Audio")
            val audioResult = fragment.getFilesByType(files, FileType.AUDIO)
            fragment.viewModel.setAudio(audioResult)
            fragment.updateItemFiles(appMode, audioResult)
        }

        1 -> {
            var ctx: Context? = null
            // Databases are found by resolving a "Databases" folder from the cleaner paths instead
            // of calling getMediaFiles. The fragment context is passed under scoped storage and
            // null otherwise.
            val folderFiles = resolveFolders(
                if (usesScopedStorage()) fragment.requireContext() else ctx,
                fragment.cleanerPaths,
                listOf("Databases")
            )
            val dbResult = fragment.getFilesByType(folderFiles, FileType.DATABASE)
            fragment.viewModel.setDatabases(dbResult)
            fragment.updateItemFiles(appMode, dbResult)
        }

        2 -> {
            val files = fragment.getMediaFiles("WhatsApp Documents")
            val docResult = fragment.getFilesByType(files, FileType.DOCUMENT)
            fragment.viewModel.setDocuments(docResult)
            fragment.updateItemFiles(appMode, docResult)
        }

        3 -> {
            val files = fragment.getMediaFiles("WhatsApp Animated Gifs")
            val gifResult = fragment.getFilesByType(files, FileType.GIF)
            fragment.viewModel.setGifs(gifResult)
            fragment.updateItemFiles(appMode, gifResult)
        }

        4 -> {
            val files = fragment.getMediaFiles("WhatsApp Images")
            val imageResult = fragment.getFilesByType(files, FileType.IMAGE)
            fragment.viewModel.setImages(imageResult)
            fragment.updateItemFiles(appMode, imageResult)
        }

        5 -> {
            val files = fragment.getMediaFiles("WhatsApp Stickers")
            val stickerResult = fragment.getFilesByType(files, FileType.STICKER)
            fragment.viewModel.setStickers(stickerResult)
            fragment.updateItemFiles(appMode, stickerResult)
        }

        6 -> {
            val files = fragment.getMediaFiles("WhatsApp Video")
            val videoResult = fragment.getFilesByType(files, FileType.VIDEO)
            fragment.viewModel.setVideos(videoResult)
            fragment.updateItemFiles(appMode, videoResult)
        }

        7 -> {
            val files = fragment.getMediaFiles("WhatsApp Voice Notes")
            val voiceResult = fragment.getFilesByType(files, FileType.VOICE)
            fragment.viewModel.setVoices(voiceResult)
            fragment.updateItemFiles(appMode, voiceResult)
        }

        8 -> {
            val files = fragment.getMediaFiles("WallPaper")
            val wallpaperResult = fragment.getFilesByType(files, FileType.WALLPAPER)
            fragment.viewModel.setWallpapers(wallpaperResult)
            fragment.updateItemFiles(appMode, wallpaperResult)
        }
    }
}

/**
 * Maps a list position to a media kind, for example position 0 to images (4), 4 to databases (1)
 * and 8 to gifs (3). The position is also passed on as appMode, and a position outside 0..8 scans
 * nothing.
 */
suspend fun launchMediaScans(fragment: WhatsCleanerMainFragment, appMode: Int) {
    when (appMode) {
        0 -> withContext(Dispatchers.IO) { scanMediaKind(4, fragment, appMode) }
        1 -> withContext(Dispatchers.IO) { scanMediaKind(2, fragment, appMode) }
        2 -> withContext(Dispatchers.IO) { scanMediaKind(6, fragment, appMode) }
        3 -> withContext(Dispatchers.IO) { scanMediaKind(5, fragment, appMode) }
        4 -> withContext(Dispatchers.IO) { scanMediaKind(1, fragment, appMode) }
        5 -> withContext(Dispatchers.IO) { scanMediaKind(0, fragment, appMode) }
        6 -> withContext(Dispatchers.IO) { scanMediaKind(7, fragment, appMode) }
        7 -> withContext(Dispatchers.IO) { scanMediaKind(8, fragment, appMode) }
        8 -> withContext(Dispatchers.IO) { scanMediaKind(3, fragment, appMode) }
    }
}

suspend fun loadMediaPaths(fragment: WhatsCleanerMainFragment, appMode: Int) {
    try {
        // Only appMode 0 selects WhatsApp, and any other value selects WhatsApp Business.
        val pkgName = if (appMode == 0) "com.whatsapp" else "com.whatsapp.w4b"
        val appName = if (pkgName == "com.whatsapp") "WhatsApp" else "WhatsApp Business"
        // Under scoped storage the subtitle is a path relative to /Android/media, for example
        // "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/" when appMode is 1. Otherwise
        // it is an absolute path under the external storage root.
        fragment.defaultSubtitle =
            if (usesScopedStorage()) "/Android/media/$pkgName/$appName/Media/" else Environment.getExternalStorageDirectory().absolutePath + "/$appName/Media/"
        fragment.databasesSubtitle =
            if (usesScopedStorage()) "/Android/media/$pkgName/$appName/" else Environment.getExternalStorageDirectory().absolutePath + "/$appName/"
        fragment.loadItemDirectories()

        // Scans every media position concurrently and waits until all of them are done
        coroutineScope(WorkerCoroutine(fragment, null, 10) as suspend CoroutineScope.() -> Unit)
        // Adds the size of every entry across all nine lists. For example, two images of 100, one
        // video of 50 and every other list empty give a total of 250.
        val totalSize =
            fragment.viewModel.images.value.sumOf { it.size } + fragment.viewModel.videos.value.sumOf { it.size } +
                    fragment.viewModel.documents.value.sumOf { it.size } + fragment.viewModel.audio.value.sumOf { it.size } +
                    fragment.viewModel.stickers.value.sumOf { it.size } + fragment.viewModel.voices.value.sumOf { it.size } +
                    fragment.viewModel.gifs.value.sumOf { it.size } + fragment.viewModel.databases.value.sumOf { it.size } +
                    fragment.viewModel.wallpapers.value.sumOf { it.size }

        // showTotalSize touches the UI, so it is switched to the main dispatcher.
        withContext(Dispatchers.Main) { fragment.showTotalSize(totalSize) }

    } catch (e: Exception) {
        // Any exception from the path setup, the scans or the summing ends up here, so an error is
        // shown instead of a total.
        e.printStackTrace()
        withContext(Dispatchers.Main) { fragment.showScanError() }
    }
}
