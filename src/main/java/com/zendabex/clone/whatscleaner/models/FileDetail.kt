package com.zendabex.clone.whatscleaner.models

import android.net.Uri
import com.zendabex.clone.whatscleaner.FileType

/**
 * One file found by the cleaner. path is the file path, or the document URI string for files
 * read through the storage access framework.
 */
data class FileDetail(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val uri: Uri,
    @JvmField val size: Long,
    @JvmField val type: FileType,
    @JvmField val lastModified: Long,
)
