/*
 * Subtype of ProtoBase, built from an ExceptionSource, that adds no behaviour.
 */
package unnamed;

public final class ProtoEntry extends ProtoBase {
    public ProtoEntry(ExceptionSource source) {
        super(source);
    }
}
