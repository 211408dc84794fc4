package unnamed

import android.content.Context
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.models.FileDetail

/** Source of the cleaner's file lists. */
class FileRepository(private val context: Context) {
    fun getFiles(path: String, fileType: FileType): List<FileDetail> = context.getFiles(path, fileType)
}
