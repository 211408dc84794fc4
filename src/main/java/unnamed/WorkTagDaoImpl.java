package unnamed;

import androidx.room.RoomDatabase;

/** Stands for WorkManager's WorkTagDao_Impl: the tag table of a work database. */
public final class WorkTagDaoImpl implements WorkTagDao {
    public final RoomDatabase database;

    public WorkTagDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
