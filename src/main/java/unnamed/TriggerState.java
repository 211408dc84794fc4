package unnamed;

// Set once an event has arrived.
public final class TriggerState {
    public boolean triggered;
}
