package unnamed;

/** A state stamped with the version it was read at. */
public class RangeValue {
    public final int version;

    public RangeValue(int version) {
        this.version = version;
    }
}
