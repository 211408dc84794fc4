/** Stands for kotlin.jvm.internal.FunctionReferenceImpl bound to a receiver. */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class ReceiverFunctionReference extends FunctionReferenceImpl {
    public ReceiverFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
