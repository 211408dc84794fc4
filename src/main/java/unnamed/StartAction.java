/** Dispatch action of a cold generation: the block is queued and the generation started. */
package unnamed;

public final class StartAction {
    public static final StartAction INSTANCE = new StartAction();

    private StartAction() {
    }
}
