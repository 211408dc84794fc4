/** Stands for OneSignal's outcome events repository: keeps outcome rows in the database its provider gives. */
package unnamed;

public final class OutcomeRepository {
    public final DatabaseProvider database;

    public OutcomeRepository(DatabaseProvider database) {
        this.database = database;
    }
}
