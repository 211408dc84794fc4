package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

// The transport event store: its database and the wall clock used for metric timestamps.
public final class EventStore {
    public final SQLiteOpenHelper helper;
    public final Clock clock;

    public EventStore(SQLiteOpenHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public final SQLiteDatabase getDatabase() {
        return this.helper.getWritableDatabase();
    }
}
