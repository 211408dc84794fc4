package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for androidx.sqlite's SupportSQLiteOpenHelper, handing out SessionData databases. */
public interface DatabaseOpenHelper extends SupportSQLiteOpenHelper {
    @Override
    SessionData getWritableDatabase();

    /** The writable database serves reads as well. */
    @Override
    default SupportSQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }
}
