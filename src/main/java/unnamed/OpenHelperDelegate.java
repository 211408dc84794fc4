package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.File;

/** Stands for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: the platform helper behind the lazy one. */
public final class OpenHelperDelegate extends SQLiteOpenHelper {
    public final DatabaseCallback callback;

    public OpenHelperDelegate(Context context, String name, DatabaseCallback callback) {
        super(context, name, null, callback.version);
        this.callback = callback;
    }

    /** The delegate for a lazy helper; the file goes to the no-backup directory when asked. */
    public static OpenHelperDelegate open(LazyDatabaseHelper helper) {
        String name = helper.name;
        if (helper.primaryFlag && name != null) {
            name = new File(helper.context.getNoBackupFilesDir(), name).getAbsolutePath();
        }
        OpenHelperDelegate delegate = new OpenHelperDelegate(helper.context, name, helper.callback);
        delegate.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
        return delegate;
    }

    public SupportSQLiteDatabase getDatabase(boolean writable) {
        return wrap(writable ? getWritableDatabase() : getReadableDatabase());
    }

    private static SupportSQLiteDatabase wrap(SQLiteDatabase database) {
        return new FrameworkSession(new FrameworkSQLiteDatabase(database));
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        this.callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.callback.onOpen(wrap(db));
    }
}
