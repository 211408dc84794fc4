package unnamed;

/** A text zoom step: its percent value and its label. */
public final class ArgPair {
    public final Integer value;
    public final String label;

    public ArgPair(Integer value, String label) {
        this.value = value;
        this.label = label;
    }
}
