package unnamed;

/** Thrown by a message builder's build() when the built message is missing required fields. */
public class ExceptionWrapper extends RuntimeException {
    public ExceptionWrapper() {
        super("Message was missing required fields.");
    }

    /** Thrown where a when over an enum matched no branch; kind tells the site apart. */
    public ExceptionWrapper(byte kind) {
        super("No when branch matched (site " + kind + ")");
    }
}
