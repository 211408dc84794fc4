package unnamed;

// Carries a value from one stage of a future chain to a later one.
public final class ResultRelay {
    public Object value;
}
