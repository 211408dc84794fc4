package unnamed;

/** Stands for a mediation adapter's callbacks to the ads SDK. */
public interface AdCallbacks {
}
