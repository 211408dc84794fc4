package unnamed;

/** A transform applied by a VectorFactory. */
public interface VectorTransform {
}
