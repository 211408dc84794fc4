/*
 * Declares VectorValue producers for copying, scaling, transforming and index selection, plus
 * array conversion and an emptiness check.
 */
package unnamed;

public interface VectorFactory {
    VectorValue copy();

    boolean isEmpty();

    VectorValue scaled(float factor);

    VectorValue transform(VectorTransform transform);

    VectorValue[] toArray();

    VectorValue withIndices(int[] indices);
}
