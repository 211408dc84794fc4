package unnamed;

/** Creates the value a LazyProducer hands out. */
public interface LazyOwner {
    Object createValue();
}
