/*
 * Lists the files in the messenger's status folders and hands them, with the last-seen timestamp,
 * to StatusSnapshotAggregator. The messenger index comes from the "settings" preferences. With
 * scoped storage, each folder's SAF tree URI is queried through the content resolver. Otherwise,
 * plain directories are listed. Each readable folder adds one list of StatusEntry. A folder that
 * cannot be read is dropped instead of failing the whole query.
 */
package com.zendabex.clone.statussave

import android.content.Context
import android.content.SharedPreferences
import android.provider.DocumentsContract
import unnamed.ViewUtils
import unnamed.WhatsAppFolders

internal fun queryStatusSnapshot(context: Context, lastSeenTs: Long): StatusSnapshot? {
    val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    val messenger = prefs.getInt("status_messenger", 0)

    return try {
        if (ViewUtils.isScopedStorage()) querySaf(context, messenger, lastSeenTs)
        else queryFileSystem(prefs, lastSeenTs)
    } catch (e: Exception) {
        // Any exception from either path becomes null, and the worker then ends its run without
        // changing any state.
        null
    }
}

private fun queryFileSystem(prefs: SharedPreferences, lastSeenTs: Long): StatusSnapshot {
    val rawLists = whatsAppStatusDirectories(prefs).mapNotNull { dir ->
        if (!dir.exists() || !dir.canRead()) return@mapNotNull null
        // listFiles returns null on an I/O error, so that folder drops out through mapNotNull.
        // Subdirectories are filtered out.
        dir.listFiles()?.filter { it.isFile }
            ?.map { StatusEntry(it.name, it.lastModified(), null) }
    }
    return StatusSnapshotAggregator.aggregate(rawLists, lastSeenTs)
}

private fun querySaf(context: Context, messenger: Int, lastSeenTs: Long): StatusSnapshot {
    val accounts = WhatsAppFolders.findSafAccounts(messenger, context)
    val rawLists = WhatsAppFolders.findStatusFolders(context, accounts).mapNotNull { account ->
        val treeUri = account.treeUri ?: return@mapNotNull null
        // The tree URI's own document ID is the parent, so this lists the direct children of the
        // granted folder root.
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
            treeUri,
            DocumentsContract.getDocumentId(treeUri),
        )
        try {
            context.contentResolver.query(
                childrenUri,
                arrayOf(
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_MIME_TYPE,
                ),
                null,
                null,
                null,
            )?.use { cursor ->
                buildList<StatusEntry> {
                    while (cursor.moveToNext()) {
                        add(
                            StatusEntry(
                                name = cursor.getString(0) ?: "",
                                lastModified = cursor.getLong(1),
                                mimeType = cursor.getString(2),
                            )
                        )
                    }
                }
            }
        } catch (_: Exception) {
            // A failed query, or a null cursor through ?.use, drops only this folder.
            null
        }
    }
    return StatusSnapshotAggregator.aggregate(rawLists, lastSeenTs)
}
