package unnamed;

/** A state that carries read data, as opposed to a placeholder state. */
public final class SentinelValue extends RangeValue {
    public SentinelValue(int version) {
        super(version);
    }
}
