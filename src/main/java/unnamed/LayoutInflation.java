package unnamed;

/** Other name of Inflaters. */
public final class LayoutInflation extends Inflaters {
}
