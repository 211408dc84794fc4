package unnamed;

/** A sample stream handed to a renderer of the second holder. */
public interface AltNodeKey extends SampleInput {
}
