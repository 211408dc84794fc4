package unnamed;

/** Delivers events to the state it was made for. */
public final class EventBus {
    public final Object target;

    public EventBus(Object target) {
        this.target = target;
    }
}
