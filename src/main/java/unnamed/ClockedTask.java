package unnamed;

/** Stands for the ads SDK's task that reads the clock. */
public final class ClockedTask {
    public final ClockSource clock;
    public final byte kind;

    public ClockedTask(ClockSource clock, byte kind) {
        this.clock = clock;
        this.kind = kind;
    }
}
