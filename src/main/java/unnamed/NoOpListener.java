/*
 * Shared SignalCallback whose onSignal does nothing, usable wherever a listener is required.
 */
package unnamed;

public final class NoOpListener implements SignalCallback {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override // unnamed.SignalCallback
    public final void onSignal() {
    }
}
