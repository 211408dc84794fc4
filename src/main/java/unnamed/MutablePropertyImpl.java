/*
 * A property descriptor that also offers a setter, built on first request and cached. Both
 * constructors pass their arguments to PropertyDescriptorBase and then set up the same lazy
 * setter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MutablePropertyImpl extends PropertyDescriptorBase implements MutablePropertyAccessor {
    public final Lazy setterLazy;

    public MutablePropertyImpl(OwnerScope ownerScope, String name, String signature, Object receiver) {
        super(ownerScope, name, signature, receiver);
        LazyInitializer initializer = new LazyInitializer(this, (byte) 21);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but all callers
        // then see the first value stored.
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final PropertySetter getSetter() {
        // The first call builds the setter through the LazyInitializer; later calls return the
        // cached instance.
        return (PropertySetter) this.setterLazy.getValue();
    }

    public MutablePropertyImpl(OwnerScope ownerScope, ProtoDescriptor protoDescriptor) {
        super(ownerScope, protoDescriptor);
        LazyInitializer initializer = new LazyInitializer(this, (byte) 21);
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
