package unnamed;

import androidx.sqlite.SQLiteConnection;

/** A database connection whose statements are read as cursors (CallbackDispatcher kinds 7, 9). */
public interface DatabaseHolder extends SQLiteConnection {
    @Override
    QueryCursor prepare(String sql);
}
