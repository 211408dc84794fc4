package unnamed;

/** Holds the object a state belongs to. */
public final class StateHolder {
    public final Object target;

    public StateHolder(Object target) {
        this.target = target;
    }
}
