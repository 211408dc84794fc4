package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTask {
    void apply(SQLiteDatabase database);
}
