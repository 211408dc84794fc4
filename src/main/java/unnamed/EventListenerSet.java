/*
 * Turns each lifecycle callback into an event object and passes it to the inherited dispatch of
 * the listener set given at construction. Every callback except onFailed reuses a shared singleton
 * event; onFailed builds a new event per call so that each one carries its own error code.
 */
package unnamed;

import java.util.Set;

public final class EventListenerSet extends ListenerSet implements EventCallbacks {

    @Override
    public final void onOpened() {
        dispatch(OpenedEvent.INSTANCE);
    }

    @Override
    public final synchronized void onClosed() {
        dispatch(ClosedEvent.INSTANCE);
    }

    @Override
    public final synchronized void onClicked() {
        dispatch(ClickedEvent.INSTANCE);
    }

    @Override
    public final synchronized void onFailed(int errorType) {
        FailedEvent event = new FailedEvent();
        // The int is narrowed to a byte, so codes outside -128..127 wrap; for example 300 becomes
        // 44.
        event.errorType = (byte) errorType;
        dispatch(event);
    }

    @Override
    public final void onLoaded() {
        dispatch(LoadedEvent.INSTANCE);
    }

    @Override
    public final void onResumed() {
        dispatch(ResumedEvent.INSTANCE);
    }

    @Override
    public final void onPaused() {
        dispatch(PausedEvent.INSTANCE);
    }

    @Override
    public final void onReleased() {
        dispatch(Owner.INSTANCE);
    }

    @Override
    public final synchronized void onDismissed() {
        dispatch(DismissedEvent.INSTANCE);
    }

    @Override
    public final synchronized void onCompleted() {
        dispatch(CompletedEvent.INSTANCE);
    }

    @Override
    public final synchronized void onStarted() {
        dispatch(StartedEvent.INSTANCE);
    }

    public EventListenerSet(Set set) {
        super(set);
    }
}
