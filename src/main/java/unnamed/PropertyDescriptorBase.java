/** Stands for kotlin-reflect's KProperty1Impl under the name MutablePropertyImpl uses. */
package unnamed;

public abstract class PropertyDescriptorBase extends MutablePropertyBase {
    public PropertyDescriptorBase(OwnerScope owner, ProtoDescriptor descriptor) {
        super(owner, descriptor);
    }

    public PropertyDescriptorBase(OwnerScope owner, String name, String signature, Object boundReceiver) {
        super(owner, name, signature, boundReceiver);
    }
}
