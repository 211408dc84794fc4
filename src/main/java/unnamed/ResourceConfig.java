package unnamed;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import java.util.Set;

import kotlin.coroutines.Continuation;

/** Migration of the shared preferences file "name" into a preferences datastore. */
public final class ResourceConfig implements DataMigration {
    private final DataMigration migration;

    public ResourceConfig(Context context, String name, Set keys, WorkerCoroutine shouldRun, ConfigFactory migrate) {
        migration = SharedPreferencesMigrationKt.SharedPreferencesMigration(context, name, keys);
    }

    @Override
    public Object shouldMigrate(Object currentData, Continuation continuation) {
        return migration.shouldMigrate(currentData, continuation);
    }

    @Override
    public Object migrate(Object currentData, Continuation continuation) {
        return migration.migrate(currentData, continuation);
    }

    @Override
    public Object cleanUp(Continuation continuation) {
        return migration.cleanUp(continuation);
    }
}
