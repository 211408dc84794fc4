package unnamed;

/** The shared helper object that sits beside AtomicHolder's instance; it carries no state. */
public final class HolderHelper {
}
