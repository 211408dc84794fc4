/*
 * Saves, lists, deletes and shares status media files, and finds the source status folders to read
 * from. Each save, delete and list path first checks ViewUtils.isScopedStorage(). When it is true,
 * files go to a media directory from getStatusSaveOutputDirectory, which falls back to internal
 * storage. Otherwise they go to a folder under the external storage root built by
 * getStatusSaverDirPath. The Context overloads only choose that directory and then call the
 * File-taking versions. saveItem copies the media and then asks the media scanner to index the
 * result, while shareItemFile wraps a URI in a send chooser.
 */
package com.zendabex.clone.statussave

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import unnamed.MediaFileHelper
import unnamed.ViewUtils
import unnamed.WhatsAppFolders

private const val STATUS_SAVER_LOCAL_DIR_URI = "/StatusSaver"

/**
 * Closes the resource if it is non-null; runtime exceptions from close propagate, while checked
 * ones are swallowed.
 */
fun closeQuietly(closeable: AutoCloseable?) {
    try {
        closeable?.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

/**
 * Formats milliseconds as mm:ss, or hh:mm:ss once an hour is reached, with hours wrapping at 24.
 * For example, 3,725,000 ms gives hr 1, min 2, sec 5, so "01:02:05", and 65,000 ms gives "01:05".
 */
fun convertIntoTime(ms: Int): String {
    val sec = ms / 1000 % 60
    val min = ms / (1000 * 60) % 60
    val hr = ms / (1000 * 60 * 60) % 24
    return if (hr > 0) String.format(Locale.getDefault(), "%02d:%02d:%02d", hr, min, sec)
    else String.format(Locale.getDefault(), "%02d:%02d", min, sec)
}

/**
 * Copies the source into dst through a channel transfer, overwriting dst; use closes both streams
 * even when the copy throws.
 */
@Throws(IOException::class)
fun copyFile(src: File, dst: File) {
    FileInputStream(src).use { inC ->
        FileOutputStream(dst).use { outC ->
            inC.channel.transferTo(0, inC.channel.size(), outC.channel)
        }
    }
}

/**
 * Returns what File.delete() reports, so a missing file gives false; any exception is printed and
 * also yields false.
 */
fun deleteItem(context: Context, filename: String): Boolean {
    return try {
        if (ViewUtils.isScopedStorage()) {
            File(getStatusSaveOutputDirectory(context), filename).delete()
        } else {
            File(getStatusSaverDirPath() + "/" + filename).delete()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Resolves the same path that deleteItem uses, without checking whether the file exists.
 */
fun getSavedFile(context: Context, filename: String): File {
    return if (ViewUtils.isScopedStorage()) {
        File(getStatusSaveOutputDirectory(context), filename)
    } else {
        File(getStatusSaverDirPath() + "/" + filename)
    }
}

/**
 * Collects the names of visible regular files. A missing directory, a null listing or any
 * exception gives an empty set, and names starting with a dot are dropped even if isHidden reports
 * false.
 */
fun getSavedFileNamesSet(dir: File): Set<String> {
    return try {
        if (!dir.exists()) return emptySet()
        dir.listFiles()
            ?.filter { it.isFile && !it.isHidden && !it.name.startsWith(".") }
            ?.map { it.name }
            ?.toHashSet()
            ?: emptySet()
    } catch (e: Exception) {
        e.printStackTrace()
        emptySet()
    }
}

/**
 * Uses the same filter as getSavedFileNamesSet, ordered newest first by last-modified time.
 */
fun getSavedFiles(dir: File): List<File> {
    return try {
        if (!dir.exists()) return emptyList()
        dir.listFiles()
            ?.filter { it.isFile && !it.isHidden && !it.name.startsWith(".") }
            ?.sortedByDescending { it.lastModified() }
            ?: emptyList()
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

/**
 * Prefers a fixed subfolder of the first external media directory and tries to create it on every
 * call. If there is no such directory, or the folder still does not exist, the internal filesDir
 * is returned.
 */
fun getStatusSaveOutputDirectory(context: Context): File {
    val appContext = context.applicationContext
    val preferredDir = context.externalMediaDirs?.firstOrNull()?.let {
        File(it, "ZendaBex Cloner/StatusSave/").apply { mkdirs() }
    }
    return if (preferredDir != null && preferredDir.exists()) {
        preferredDir
    } else {
        appContext.filesDir
    }
}

/**
 * The non-scoped save folder sits directly under the external storage root.
 */
fun getStatusSaverDirPath(): String {
    return Environment.getExternalStorageDirectory().toString() + STATUS_SAVER_LOCAL_DIR_URI
}

/**
 * type selects the tree URI to test: 1 has its own, while 0 and any other value share one. The
 * result is true only if a DocumentFile can be built and reports itself readable.
 */
fun isExternalStorageGranted(context: Context, type: Int = 0): Boolean {
    val treeUri = when (type) {
        0 -> Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2F")
        1 -> Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2F")
        else -> Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2F")
    }
    return DocumentFile.fromTreeUri(context, treeUri)?.canRead() ?: false
}

fun saveItem(context: Context, filename: String, uri: Uri): Boolean {
    return try {
        if (ViewUtils.isScopedStorage()) {
            val dstFile = File(getStatusSaveOutputDirectory(context), filename)
            // The destination is passed to copyUriToUri as a file URI.
            val dstUri = Uri.fromFile(dstFile)

            if (reportSaveResult(MediaFileHelper.copyUriToUri(context, uri, dstUri))) {
                try {
                    // Indexes the new file for media apps; a scan failure is printed and the save
                    // still counts as successful.
                    MediaScannerConnection.scanFile(context, arrayOf(dstUri.path), null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            } else {
                false
            }
        } else {
            // In this branch the URI's string form is used directly as a file path.
            val src = uri.toString()

            // Saving fails early when the folder neither exists nor can be created.
            if (!setupStatusSaverDirectory()) {
                false
            } else {
                val srcFile = File(src)
                val dstFile = File(getStatusSaverDirPath(), filename)
                try {
                    copyFile(srcFile, dstFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Returns false from saveItem as a whole, so the scan is skipped.
                    return false
                }

                try {
                    MediaScannerConnection.scanFile(context, arrayOf(dstFile.absolutePath), null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}

/**
 * mkdir creates only the last path level, so it returns false when the parent is missing.
 */
fun setupStatusSaverDirectory(): Boolean {
    val file = File(getStatusSaverDirPath())
    return if (file.exists()) true else file.mkdir()
}

/**
 * Returns true once the chooser starts; any exception shows a toast and returns false.
 */
fun shareItemFile(context: Context, extension: String, uri: Uri): Boolean {
    val intent = Intent(Intent.ACTION_SEND).apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        type = when {
            extension.endsWith("mp4") -> "video/mp4"
            extension.endsWith("pdf") -> "application/pdf"
            extension.endsWith("jpeg") || extension.endsWith("jpg") -> "image/jpeg"
            extension.endsWith("opus") -> "audio/*"
            else -> "*/*"
        }

        // On Android Q and newer, a non-content URI is turned into a FileProvider URI under
        // packageName + ".provider", and any failure keeps the original URI.
        val finalUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true)) {
                // Use FileProvider
                try {
                    val file = File(uri.path ?: "")
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        file
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    uri // Fallback to original URI
                }
            } else {
                uri
            }
        } else {
            uri
        }

        putExtra(Intent.EXTRA_STREAM, finalUri)
    }
    return try {
        val chooser = Intent.createChooser(intent, "Share To").apply {
            // Grants read permission to each package that resolves the chooser intent.
            for (info in context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)) {
                val packageName = info.activityInfo.packageName
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        context.startActivity(chooser)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "Error sharing file: ${e.localizedMessage}", Toast.LENGTH_SHORT).show()
        false
    }
}

/**
 * Reads the messenger choice from "status_messenger" (default 0) and keeps only the status folders
 * that exist, are directories and are readable.
 */
fun whatsAppStatusDirectories(optionsSharedPreferences: SharedPreferences): List<File> {
    val folders = WhatsAppFolders.findStatusFolders(
        null,
        WhatsAppFolders.findWhatsAppFolders(
            optionsSharedPreferences.getInt(
                "status_messenger",
                0,
            ),
        ),
    )
    return folders
        .mapNotNull { it.directory }
        .filter { dir -> dir.exists() && dir.isDirectory && dir.canRead() }
}

fun getSavedFiles(context: Context): List<File> {
    return if (ViewUtils.isScopedStorage()) {
        getSavedFiles(getStatusSaveOutputDirectory(context))
    } else {
        getSavedFiles(
            File(getStatusSaverDirPath())
        )
    }
}

fun getSavedFileNamesSet(context: Context): Set<String> {
    return if (ViewUtils.isScopedStorage()) {
        getSavedFileNamesSet(getStatusSaveOutputDirectory(context))
    } else {
        getSavedFileNamesSet(
            File(getStatusSaverDirPath())
        )
    }
}

/**
 * Passes its argument through unchanged.
 */
fun reportSaveResult(saved: Boolean): Boolean {
    return saved
}
