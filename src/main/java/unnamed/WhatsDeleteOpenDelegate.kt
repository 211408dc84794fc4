package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zendabex.clone.whatsdelete.database.WhatsDeleteDatabase_Impl

/**
 * Schema (version 1) of the WhatsDelete database: creates and validates its three tables.
 */
class WhatsDeleteOpenDelegate(private val db: WhatsDeleteDatabase_Impl) :
    RoomOpenDelegate(1, "5f0e6a9b2c4d4e1fa3b7c8d9e0f1a2b3", "5f0e6a9b2c4d4e1fa3b7c8d9e0f1a2b3") {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_titles` (`title` TEXT NOT NULL, `lastMsg` TEXT NOT NULL, `profilePhoto` BLOB, `date` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`title`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `msg` TEXT NOT NULL, `date` INTEGER NOT NULL, `photo` TEXT NOT NULL, `voice` TEXT NOT NULL, `direction` TEXT NOT NULL, `isGroup` TEXT NOT NULL, `status` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `deleted_media` (`filePath` TEXT NOT NULL, `fileIndex` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`filePath`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identityHash')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `chat_titles`")
        connection.execSQL("DROP TABLE IF EXISTS `chat_messages`")
        connection.execSQL("DROP TABLE IF EXISTS `deleted_media`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        db.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val expected = listOf(
            table("chat_titles", col("title", "TEXT", true, 1), col("lastMsg", "TEXT", true, 0),
                col("profilePhoto", "BLOB", false, 0), col("date", "INTEGER", true, 0), col("count", "INTEGER", true, 0)),
            table("chat_messages", col("id", "INTEGER", true, 1), col("title", "TEXT", true, 0), col("msg", "TEXT", true, 0),
                col("date", "INTEGER", true, 0), col("photo", "TEXT", true, 0), col("voice", "TEXT", true, 0),
                col("direction", "TEXT", true, 0), col("isGroup", "TEXT", true, 0), col("status", "INTEGER", true, 0)),
            table("deleted_media", col("filePath", "TEXT", true, 1), col("fileIndex", "INTEGER", true, 0),
                col("createdAt", "INTEGER", true, 0), col("deletedAt", "INTEGER", true, 0), col("deleted", "INTEGER", true, 0))
        )
        for (info in expected) {
            val existing = TableInfo.read(connection, info.name)
            if (info != existing) {
                return ValidationResult(false, "${info.name}(com.zendabex.clone.whatsdelete.models).\n Expected:\n$info\n Found:\n$existing")
            }
        }
        return ValidationResult(true, null)
    }

    private fun col(name: String, type: String, notNull: Boolean, primaryKey: Int) =
        name to TableInfo.Column(name, type, notNull, primaryKey, null, TableInfo.CREATED_FROM_ENTITY)

    private fun table(name: String, vararg columns: kotlin.Pair<String, TableInfo.Column>) =
        TableInfo(name, mapOf(*columns), emptySet(), emptySet())
}
