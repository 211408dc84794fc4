/** A lite message holding a repeated listener field, as ListenerRegistrar changes it. */
package unnamed;

public interface ListenerRegistry {
    void addListener(Listener listener);

    void removeListener(Listener listener);
}
