package unnamed;

/** Stands for the ads SDK's dagger-style provider of one value. */
public interface ValueProvider {
    Object provide();
}
