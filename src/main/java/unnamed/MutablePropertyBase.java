/** Stands for kotlin-reflect's KPropertyImpl: a property of a class, bound to a receiver or not. */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public abstract class MutablePropertyBase {
    public final OwnerScope owner;
    public final String name;
    public final String signature;
    /** The receiver the property is bound to, or CallableReference.NO_RECEIVER. */
    public final Object boundReceiver;

    public MutablePropertyBase(OwnerScope owner, ProtoDescriptor descriptor) {
        this(owner, descriptor.name, descriptor.signature, CallableReference.NO_RECEIVER);
    }

    public MutablePropertyBase(OwnerScope owner, String name, String signature, Object boundReceiver) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
    }
}
