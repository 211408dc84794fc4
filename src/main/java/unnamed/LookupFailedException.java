package unnamed;

/** Stands for ZXing's NotFoundException: no barcode where one was looked for; one shared instance without a stack trace. */
public final class LookupFailedException extends Exception {
    private static final LookupFailedException INSTANCE = new LookupFailedException();

    private LookupFailedException() {
        super(null, null, false, false);
    }

    public static LookupFailedException instance() {
        return INSTANCE;
    }
}
