package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Write blocks on the chat tables: 5 marks every chat read, 6 deletes every chat.
 */
class QueryFactory(private val kind: Int) : (SQLiteConnection) -> kotlin.Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            5 -> connection.execSQL("update chat_titles set count = 0")
            else -> {
                connection.execSQL("delete from chat_titles")
                connection.execSQL("delete from chat_messages")
            }
        }
    }
}
