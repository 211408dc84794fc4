/** Stands for OneSignal's outcome events repository: keeps outcome rows in the database its provider gives. */
package unnamed;

import com.onesignal.core.internal.database.IDatabaseProvider;

public final class OutcomeRepository {
    public final IDatabaseProvider database;

    public OutcomeRepository(IDatabaseProvider database) {
        this.database = database;
    }
}
