package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.zendabex.clone.whatsdelete.models.DeletedMedia

/**
 * DAO of the 'deleted_media' table.
 */
abstract class DatabaseRef(@JvmField val database: RoomDatabase) {
    abstract suspend fun insert(media: DeletedMedia)

    abstract suspend fun markDeleted(filePath: String, deletedAt: Long)

    abstract suspend fun delete(filePath: String)

    abstract suspend fun deleteAll()

    abstract suspend fun count(): Int

    abstract fun observeDeleted(): LiveData<List<DeletedMedia>>
}
