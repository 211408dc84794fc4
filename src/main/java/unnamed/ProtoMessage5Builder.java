/** Stands for the generated lite builder of ProtoMessage5. */
package unnamed;

public final class ProtoMessage5Builder extends ErrorWrapper {
    public ProtoMessage5Builder(ProtoMessage5 defaultInstance) {
        super(defaultInstance);
    }
}
