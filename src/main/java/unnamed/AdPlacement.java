package unnamed;

/** Stands for a mediation adapter's ad placement. */
public class AdPlacement {
}
