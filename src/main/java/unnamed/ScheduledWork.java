package unnamed;

/** Stands for the ads SDK's work that runs when its schedule comes due. */
public interface ScheduledWork {
    void execute();
}
