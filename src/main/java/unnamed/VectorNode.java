package unnamed;

/** Stands for VectorDrawableCompat's VObject: a node of the vector tree, a group or a path. */
public abstract class VectorNode {
}
