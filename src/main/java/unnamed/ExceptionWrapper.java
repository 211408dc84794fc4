package unnamed;

/** Thrown by a message builder's build() when the built message is missing required fields. */
public class ExceptionWrapper extends RuntimeException {
    public ExceptionWrapper() {
        super("Message was missing required fields.");
    }
}
