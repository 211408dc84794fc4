package unnamed;

/**
 * An action held back until it comes due, when it is posted, scheduled or performed: it runs its
 * target. owner and callback are what the action was created with; the boolean only tells this
 * constructor apart.
 */
public final class DeferredAction implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object owner;
    public final Object callback;

    public DeferredAction(Object target, Object owner, Object callback, byte kind, boolean marker) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        perform();
    }

    public void perform() {
        ((Runnable) this.target).run();
    }
}
