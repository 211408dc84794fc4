/** Stands for kotlin.reflect.KMutableProperty.Setter: sets the property's value. */
package unnamed;

public interface SetterHandle {
    void call(Object value);
}
