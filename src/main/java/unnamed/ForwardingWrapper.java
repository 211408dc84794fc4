/*
 * Subclass of ProtoBase that only passes its ExceptionSource to the superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ProtoBase {

    public ForwardingWrapper(ExceptionSource exceptionSource) {
        super(exceptionSource);
    }
}
