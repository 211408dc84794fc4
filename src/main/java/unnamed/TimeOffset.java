/*
 * Wraps one long, timeUs, copied from a Counter at construction, and compares instances by that
 * value; toBuilder returns a fresh Counter carrying the same value. The static block builds one
 * instance and calls Fields.keyFor for 0 through 7 when the class loads.
 */
package unnamed;

public class TimeOffset {
    public final long timeUs;

    static {
        Counter counter = new Counter();
        new TimeOffset(counter);
        Fields.keyFor(0);
        Fields.keyFor(1);
        Fields.keyFor(2);
        Fields.keyFor(3);
        Fields.keyFor(4);
        Fields.keyFor(5);
        Fields.keyFor(6);
        Fields.keyFor(7);
    }

    public TimeOffset(Counter counter) {
        counter.getClass();
        String tag = Fields.TAG;
        this.timeUs = counter.value;
    }

    public final Counter toBuilder() {
        Counter counter = new Counter(0);
        counter.value = this.timeUs;
        return counter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeOffset)) {
            return false;
        }
        TimeOffset timeOffset = (TimeOffset) obj;
        return this.timeUs == timeOffset.timeUs;
    }

    @Override
    public final int hashCode() {
        long value = this.timeUs;
        // Folds the high 32 bits into the low ones, as Long.hashCode does, then multiplies by a
        // fixed constant, so equal timeUs values always give equal hashes.
        return ((int) (value ^ (value >>> 32))) * 923521;
    }
}
