package unnamed;

/** A renderer that may run ahead of the reading period (media3's MetadataRenderer). */
public abstract class SpecialNode extends Node {
}
