package unnamed;

/** Base of callbacks. */
public abstract class CallbackBase {
}
