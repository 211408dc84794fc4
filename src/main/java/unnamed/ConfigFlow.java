package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** A database that makes its open helper from a configuration (CallbackDispatcher kind 26). */
public interface ConfigFlow {
    SupportSQLiteOpenHelper createOpenHelper(OpenHelperConfig config);
}
