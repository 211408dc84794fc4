package unnamed;

/** A request run by a ScheduledTask and tracked by a TaskRegistry. */
public interface TaskRequest {
}
