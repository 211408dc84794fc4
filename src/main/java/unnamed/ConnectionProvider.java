package unnamed;

/** Stands for the ads SDK's dagger-style provider of the connection source. */
public interface ConnectionProvider extends ValueProvider {
    @Override
    ConnectionSource provide();
}
