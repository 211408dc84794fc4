/** Stands for OneSignal's database provider: hands out its database. */
package unnamed;

import com.onesignal.core.internal.database.IDatabase;

public interface DatabaseProvider {
    IDatabase getDatabase();
}
