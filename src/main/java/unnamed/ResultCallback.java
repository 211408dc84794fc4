/*
 * Receives results, either a CallbackResult or an event with a Completion.
 */
package unnamed;

public interface ResultCallback {
    public void onResult(CallbackResult result);

    void onResult(Object event, Completion nextState);
}
