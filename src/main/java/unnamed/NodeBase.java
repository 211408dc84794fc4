package unnamed;

/** Base of tree nodes. */
public abstract class NodeBase {
}
