package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class LazyMutableProperty extends MutablePropertyBase implements MutablePropertyInterface {

    public final LazyValue setterLazy;

    public LazyMutableProperty(OwnerScope to, ProtoDescriptor memberProperty) {
        super(to, memberProperty);
        this.setterLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 20));
    }

    @Override
    public final SetterHandle getSetter() {
        return (PropertySetter) this.setterLazy.getValue();
    }

    @Override
    public final void set(Object obj) {
        ((PropertySetter) this.setterLazy.getValue()).call(obj);
    }

    public LazyMutableProperty(OwnerScope owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
        this.setterLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, (byte) 20));
    }
}
