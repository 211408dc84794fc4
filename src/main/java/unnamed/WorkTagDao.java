package unnamed;

/** Stands for WorkManager's WorkTagDao: the tags of work specs. */
public interface WorkTagDao {
}
