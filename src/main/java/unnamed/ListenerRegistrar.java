/*
 * A wrapper whose add and remove calls run copyOnWrite first and then forward the listener to the
 * wrapped instance as a ListenerRegistry.
 */
package unnamed;

public final class ListenerRegistrar extends ProtoBase {
    public final void addListener(Listener listener) {
        copyOnWrite();
        ((ListenerRegistry) this.instance).addListener(listener);
    }

    public final void removeListener(Listener listener) {
        copyOnWrite();
        ((ListenerRegistry) this.instance).removeListener(listener);
    }

    public ListenerRegistrar(ExceptionSource exceptionSource) {
        super(exceptionSource);
    }
}
