package unnamed;

/** Stands for WorkManager's WorkNameDao: the names given to work specs. */
public interface WorkNameDao {
}
