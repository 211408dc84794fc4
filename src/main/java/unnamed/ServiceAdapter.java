/*
 * Thin subclass of ProtoBase0 that only passes its ExceptionSource to the superclass constructor.
 */
package unnamed;

public final class ServiceAdapter extends ProtoBase0 {
    public ServiceAdapter(ExceptionSource source) {
        super(source);
    }
}
