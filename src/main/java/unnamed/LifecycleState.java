package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A view of a MutableStateFlow: updateState(null, value) sets it; otherwise only when it still holds expected. */
public final class LifecycleState implements MutableFlow {
    private final MutableStateFlow flow;

    public LifecycleState(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
