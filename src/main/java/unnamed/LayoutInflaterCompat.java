package unnamed;

/** Other name of Inflaters. */
public final class LayoutInflaterCompat extends Inflaters {
}
