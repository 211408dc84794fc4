package unnamed;

/** A counter whose value tags each check; reset() starts over from zero. */
public final class Counter {
    public long value;

    public Counter() {
    }

    public Counter(long value) {
        this.value = value;
    }

    public final void reset() {
        this.value = 0L;
    }

    public final void cancel() {
        reset();
    }
}
