/*
 * Mutable property whose setter is built on first use by getSetter or set and then reused.
 * Kotlin's PUBLICATION mode lets concurrent first calls each run the initializer, but all callers
 * get the one value that is published first.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyMutableProperty extends MutablePropertyBase implements MutablePropertyInterface {

    public final Lazy setterLazy;

    public LazyMutableProperty(OwnerScope to, ProtoDescriptor memberProperty) {
        super(to, memberProperty);
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 20));
    }

    @Override
    public final SetterHandle getSetter() {
        // The cast requires the lazy value to be a PropertySetter.
        return (PropertySetter) this.setterLazy.getValue();
    }

    @Override
    public final void set(Object obj) {
        ((PropertySetter) this.setterLazy.getValue()).call(obj);
    }

    public LazyMutableProperty(OwnerScope owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 20));
    }
}
