package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stands for the measurement SDK's event database (raw_events and the other tables its subclass creates). */
public abstract class EventDatabase extends SQLiteOpenHelper {
    public final MeasurementService service;

    public EventDatabase(Context context, String name, int version, MeasurementService service) {
        super(context, name, null, version);
        this.service = service;
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
