package unnamed;

/** The monitor Holder's single instance is created under. */
public final class LockHelper {
}
