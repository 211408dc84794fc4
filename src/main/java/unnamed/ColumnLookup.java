package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Old name of Room's column lookup. */
public final class ColumnLookup {
    public static int getColumnIndexOrThrow(QueryCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor, name);
    }
}
