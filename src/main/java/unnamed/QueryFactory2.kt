package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Read blocks on the chat tables: 2 answers whether any chat is stored.
 */
class QueryFactory2(private val kind: Int) : (SQLiteConnection) -> Boolean {
    override fun invoke(connection: SQLiteConnection): Boolean {
        val statement = connection.prepare("select exists(select 1 from chat_titles)")
        try {
            return statement.step() && statement.getLong(0) != 0L
        } finally {
            statement.close()
        }
    }
}
