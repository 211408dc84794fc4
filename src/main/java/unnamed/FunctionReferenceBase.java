/** Stands for kotlin.jvm.internal.FunctionReferenceImpl: a callable reference to a named function. */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public abstract class FunctionReferenceBase extends FunctionReference {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /** A reference that gives its owner, name and signature itself. */
    public FunctionReferenceBase(int arity) {
        super(arity);
    }
}
