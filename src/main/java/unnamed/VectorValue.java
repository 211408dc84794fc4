package unnamed;

/** A value made by a VectorFactory. */
public interface VectorValue {
}
