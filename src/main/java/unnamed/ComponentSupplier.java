package unnamed;

public interface ComponentSupplier {
    Object realInit();
}
