/** Stands for the generated lite builder of ProtoMessage2. */
package unnamed;

public final class ProtoMessage2Builder extends ErrorWrapper {
    public ProtoMessage2Builder(ProtoMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
