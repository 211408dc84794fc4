package unnamed;

/** The "GmsDynamite" thread whose context class loader ZeroWidthCodec.getDynamiteClassLoader reads. */
public final class LoaderThread extends Thread {
    public LoaderThread(ThreadGroup group, String name) {
        super(group, name);
    }
}
