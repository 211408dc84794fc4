package unnamed;

import androidx.room.RoomDatabase;

/** Stands for WorkManager's WorkNameDao_Impl: the name table of a work database. */
public final class WorkNameDaoImpl implements WorkNameDao {
    public final RoomDatabase database;

    public WorkNameDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
