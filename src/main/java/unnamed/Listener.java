/** An entry of a ListenerRegistry message. */
package unnamed;

public interface Listener {
}
