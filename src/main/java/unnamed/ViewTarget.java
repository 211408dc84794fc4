package unnamed;

/** Stands for the ads SDK's view an ad is rendered into. */
public interface ViewTarget {
}
