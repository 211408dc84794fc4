package unnamed;

// A click target whose trigger always throws.
public interface ClickStub {
    void trigger();
}
