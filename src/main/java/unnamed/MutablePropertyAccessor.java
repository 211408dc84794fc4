/** Stands for kotlin.reflect.KMutableProperty: a mutable property with its setter. */
package unnamed;

public interface MutablePropertyAccessor {
    PropertySetter getSetter();
}
