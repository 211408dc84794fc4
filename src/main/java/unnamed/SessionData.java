package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Old name of SupportSQLiteDatabase. */
public interface SessionData extends SupportSQLiteDatabase {
}
