package unnamed;

/** A token that is told apart by identity only. */
public final class InstanceToken {
}
