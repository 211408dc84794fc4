/** Dispatch action of a closed generation: cancel the block's job and run it elsewhere. */
package unnamed;

public final class ClosedAction {
    public static final ClosedAction INSTANCE = new ClosedAction();

    private ClosedAction() {
    }
}
