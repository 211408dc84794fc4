package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for androidx.sqlite's SupportSQLiteOpenHelper, handing out SupportSQLiteDatabase instances. */
public interface DatabaseOpenHelper extends SupportSQLiteOpenHelper {
    @Override
    SupportSQLiteDatabase getWritableDatabase();

    /** The writable database serves reads as well. */
    @Override
    default SupportSQLiteDatabase getReadableDatabase() {
        return getWritableDatabase();
    }
}
