/*
 * Coroutine helpers for file scanning: scanDirectory marks a path visited and pushes its
 * sub-directories whose names don't start with a dot onto the front of a shared deque, while
 * collectFiles loads files through a repository on the IO dispatcher and publishes the result,
 * error and loading state through the given flows.
 */
package unnamed

import com.zendabex.clone.whatscleaner.FileType

import java.io.File
import java.util.concurrent.ConcurrentLinkedDeque

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// Lists the entries of the given directory and queues every visible sub-directory for scanning.
suspend fun scanDirectory(
    scanner: DirectoryScanner,
    path: String,
    pending: ConcurrentLinkedDeque<String>
): Unit? {
    scanner.visit(path)
    val files = runCatching {
        // A failure inside withTimeout or a null from listFiles becomes null, and the function
        // then returns null without queueing anything.
        withTimeout(5000L) { File(path).listFiles() }
    }.getOrNull()

    return files?.forEach { file ->
        if (file.isDirectory) {
            if (!file.name.startsWith(".")) {
                // addFirst makes the deque behave as a stack, so scanning goes depth-first when
                // callers take paths from the front.
                pending.addFirst(file.absolutePath)
            }
        }
    }
}

suspend fun collectFiles(
    isLoading: MutableStateFlow<Boolean>,
    mutableError: MutableStateFlow<String?>,
    mutableAllFiles: MutableStateFlow<List<*>>,
    repository: FileRepository,
    scanPath: String,
    fileType: FileType) {
    isLoading.value = true
    // The error is cleared before each load so a stale message isn't kept after a later success.
    mutableError.value = null


    try {
        val allFiles = fetchFiles(repository, scanPath, fileType)
        mutableAllFiles.value = allFiles
    } catch (e: Exception) {
        // On failure the message, or the fallback text when it is null, is published and the list
        // emptied; finally resets loading on every path.
        val errorMsg = e.message ?: "Unknown error occurred"
        mutableError.value = errorMsg
        mutableAllFiles.value = emptyList<Any>()
    } finally {
        isLoading.value = false
    }
}
private suspend fun fetchFiles(
    repository: FileRepository,
    scanPath: String,
    fileType: FileType
): List<*> = withContext(Dispatchers.IO) {
    repository.getFiles(scanPath, fileType)
}
