/** Stands for the generated lite builder of ProtoMessage4. */
package unnamed;

public final class ProtoMessage4Builder extends ErrorWrapper {
    public ProtoMessage4Builder(ProtoMessage4 defaultInstance) {
        super(defaultInstance);
    }
}
