package unnamed;

/** Stands for a short-named SDK holder; INSTANCE is the ads SDK's "onReleased" listener action. */
public class Owner {
    public static final ListenerEvent INSTANCE = listener -> ((EventCallbacks) listener).onReleased();
    /** The default owner, selected by DefaultSetSelector. */
    public static final Owner DEFAULT = new Owner();
}
