package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/** Stands for Room's DBUtil.performBlocking: runs a block on a connection of the database. */
public final class DbUtils {
    public static Object performBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1<SQLiteConnection, Object> block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }
}
