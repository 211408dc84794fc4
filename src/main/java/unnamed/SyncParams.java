package unnamed;

import java.lang.reflect.Method;

/** Stands for the ads SDK's signal collection parameters: the loader of the collector classes and the argument handed to them. */
public final class SyncParams {
    public final ClassLoader classLoader;
    public final Object vmParameters;

    public SyncParams(ClassLoader classLoader, Object vmParameters) {
        this.classLoader = classLoader;
        this.vmParameters = vmParameters;
    }

    /** The first static method of that name in the class, or null when the class or method is missing. */
    public Method findMethod(String className, String methodName) {
        try {
            Class<?> type = classLoader.loadClass(className);
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (ClassNotFoundException | SecurityException e) {
            return null;
        }
        return null;
    }
}
