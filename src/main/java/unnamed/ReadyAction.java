/** Dispatch action of a ready generation: hand the block to this dispatcher. */
package unnamed;

public final class ReadyAction {
    public final MessageFilter dispatcher;

    public ReadyAction(MessageFilter dispatcher) {
        this.dispatcher = dispatcher;
    }
}
