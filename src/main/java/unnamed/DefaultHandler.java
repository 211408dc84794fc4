package unnamed;

/** Stands for the ads SDK's default event handler instance. */
public final class DefaultHandler {
    public static final DefaultHandler instance = new DefaultHandler();
}
