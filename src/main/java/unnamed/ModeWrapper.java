/*
 * Wrapper carrying a mode byte: mode 0 reports isEnabled false and any other mode true. wrap
 * builds a new wrapper over the given source with the mode collapsed to 0 or 1, so mode 5 wraps as
 * mode 1.
 */
package unnamed;

public final class ModeWrapper extends AbstractWrapper {
    public final byte mode;

    public ModeWrapper(WrapperSource source, byte mode) {
        super(source);
        this.mode = mode;
    }

    @Override
    public final Wrapper wrap(WrapperSource source) {
        switch (this.mode) {
            case 0:
                return new ModeWrapper(source, (byte) 0);
            default:
                return new ModeWrapper(source, (byte) 1);
        }
    }

    @Override
    public final boolean isEnabled() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
