/*
 * A one-argument function given a CursorResult. It reads the android_notification_id column of the
 * first row into the shared ValueRef, or stores null when the cursor has no rows. The caller reads
 * the ref once the query has finished.
 */
package unnamed;

import android.database.Cursor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationIdReader extends Lambda implements Function1 {
    public final ValueRef $inSummaryIdFlow;

    public NotificationIdReader(ValueRef inSummaryIdFlow) {
        super(1);
        this.$inSummaryIdFlow = inSummaryIdFlow;
    }

    @Override
    public Object invoke(Object arg) {
        CursorResult result = (CursorResult) arg;

        Cursor cursor = result.cursor;

        ValueRef inSummary;
        // moveToFirst returns false for an empty cursor. Only the first row is read, and any later
        // rows are ignored.
        if (cursor.moveToFirst()) {
            Integer notificationId = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("android_notification_id")));
            inSummary = $inSummaryIdFlow;
            inSummary.value = notificationId;
        } else {
            inSummary = $inSummaryIdFlow;
            inSummary.value = null;
        }

        return Unit.INSTANCE;
    }
}
