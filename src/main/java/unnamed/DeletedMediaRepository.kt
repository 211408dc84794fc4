package unnamed

import androidx.lifecycle.LiveData
import com.zendabex.clone.whatsdelete.models.DeletedMedia

/**
 * Access to the recovered media rows.
 */
class DeletedMediaRepository(@JvmField val dao: DatabaseRef) {
    val deletedMedia: LiveData<List<DeletedMedia>> by lazy { dao.observeDeleted() }

    suspend fun insert(media: DeletedMedia) = dao.insert(media)

    suspend fun delete(media: DeletedMedia) = dao.delete(media.filePath)

    suspend fun deleteAll() = dao.deleteAll()
}
