/** Stands for a holder of a coroutine dispatcher. */
package unnamed;

public interface DispatcherSource {
    MessageFilter getDispatcher();
}
