/** Stands for kotlin-reflect's KMutablePropertyImpl.Setter: sets a property through its Java setter, or else its field. */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.jvm.internal.CallableReference;

public final class PropertySetter implements SetterHandle {
    public final MutablePropertyBase property;

    public PropertySetter(MutablePropertyBase property) {
        this.property = property;
    }

    @Override
    public void call(Object value) {
        String name = property.name;
        Class<?> owner = property.owner.jClass;
        Object receiver = property.boundReceiver == CallableReference.NO_RECEIVER ? null : property.boundReceiver;
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(setterName) && method.getParameterCount() == 1) {
                    method.setAccessible(true);
                    method.invoke(Modifier.isStatic(method.getModifiers()) ? null : receiver, value);
                    return;
                }
            }
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(Modifier.isStatic(field.getModifiers()) ? null : receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot set property " + name + " of " + owner.getName(), e);
        }
    }
}
