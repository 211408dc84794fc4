/** Stands for kotlin.reflect.KMutableProperty0: a bound mutable property. */
package unnamed;

public interface MutablePropertyInterface {
    SetterHandle getSetter();

    void set(Object value);
}
