/** Stands for OneSignal's database cursor handed to query callbacks. */
package unnamed;

import android.database.Cursor;

public final class CursorResult {
    public final Cursor cursor;

    public CursorResult(Cursor cursor) {
        this.cursor = cursor;
    }
}
