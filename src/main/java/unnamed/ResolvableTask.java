package unnamed;

/** Marks a task that can be resolved (see BoundedResolver). */
public interface ResolvableTask {
}
