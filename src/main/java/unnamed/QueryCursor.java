package unnamed;

import androidx.sqlite.SQLiteStatement;

/** A prepared query read row by row, cursor style. */
public interface QueryCursor extends SQLiteStatement {
    default boolean moveToNext() {
        return step();
    }

    default String getString(int index) {
        return getText(index);
    }
}
