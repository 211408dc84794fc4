/** Block sent to a fallback dispatcher to check that it accepts work; it does nothing when run. */
package unnamed;

public final class WarmUpTask implements Runnable {
    public final byte kind;

    public WarmUpTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
