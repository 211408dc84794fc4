/*
 * Subtype of ProtoBase constructed from an ExceptionSource, with nothing added.
 */
package unnamed;

public final class ProtoRecord extends ProtoBase {
    public ProtoRecord(ExceptionSource source) {
        super(source);
    }
}
