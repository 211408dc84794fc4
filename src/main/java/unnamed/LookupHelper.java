/*
 * Calls an interface's default method body on a given receiver through method handles. The
 * constructor tries once to open MethodHandles.Lookup's private (Class, int) constructor.
 * invokeDefaultMethod then builds a lookup for Api.class from it, or uses MethodHandles.lookup()
 * when it could not be obtained.
 */
package unnamed;

import com.qonversion.android.sdk.internal.api.Api;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class LookupHelper {
  /**
   * The shared instance is the DalvikLookup subclass when the VM name is exactly "Dalvik".
   */
  public static final LookupHelper INSTANCE = "Dalvik".equals(System.getProperty("java.vm.name")) ? new DalvikLookup() : new LookupHelper();

  public final Constructor lookupConstructor;

  public LookupHelper() {
    Constructor intConstructor = null;
    try {
      Class[] paramsTypeFE = {Class.class, int.class};
      Constructor lookupConst = MethodHandles.Lookup.class.getDeclaredConstructor(paramsTypeFE);
      intConstructor = lookupConst;
      // The constructor is private, so access must be forced before newInstance can use it.
      intConstructor.setAccessible(true);
    } catch (NoClassDefFoundError | NoSuchMethodException th) {
      // Falls back to MethodHandles.lookup() when invoking.
    }
    lookupConstructor = intConstructor;
  }

  public Executor getCallbackExecutor() {
    return null;
  }

  public Object invokeDefaultMethod(Method method, Object obj, Object... objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
    MethodHandles.Lookup lookup;
    Constructor constructor = lookupConstructor;
    if (constructor != null) {
      lookup = (MethodHandles.Lookup) constructor.newInstance(Api.class, -1);
    } else {
      lookup = MethodHandles.lookup();
    }
    // unreflectSpecial runs the method's own body instead of dispatching virtually on obj.
    MethodHandle unreflectSpecial = lookup.unreflectSpecial(method, Api.class);
    try {
      MethodHandle objBind = unreflectSpecial.bindTo(obj);
      return objBind.invokeWithArguments(objArr);
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so checked exceptions from the handle escape unwrapped.
    throw (T) thrown;
  }
}
