package unnamed;

/** A sample stream handed to a renderer of the first holder. */
public interface NodeKey extends SampleInput {
}
