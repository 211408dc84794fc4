package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Keeps the database once it has been opened.
public final class SessionHolder2 {
    public SupportSQLiteDatabase session;
}
