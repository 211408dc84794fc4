package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for SupportSQLiteOpenHelper.Callback: creates and upgrades a database of one version. */
public abstract class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {
    public DatabaseCallback(int version) {
        super(version);
    }
}
