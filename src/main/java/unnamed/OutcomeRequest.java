/** Stands for OneSignal's outcome event parameters, as far as the timestamp its rows are stored with. */
package unnamed;

public final class OutcomeRequest {
    public final long timestamp;

    public OutcomeRequest(long timestamp) {
        this.timestamp = timestamp;
    }
}
