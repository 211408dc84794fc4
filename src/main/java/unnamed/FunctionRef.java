/** Stands for kotlin.jvm.internal.FunctionReferenceImpl under the name CreateSegmentFunction uses. */
package unnamed;

public abstract class FunctionRef extends FunctionReferenceBase {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
