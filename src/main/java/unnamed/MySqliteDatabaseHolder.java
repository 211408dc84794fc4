package unnamed;

import androidx.sqlite.SQLiteConnection;

/** An open database connection. */
public final class MySqliteDatabaseHolder implements AutoCloseable {
    public final SQLiteConnection connection;

    public MySqliteDatabaseHolder(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        connection.close();
    }
}
