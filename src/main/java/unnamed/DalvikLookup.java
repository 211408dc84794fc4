package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/** Stands for Retrofit's Platform.Android: callbacks on the main thread, default methods from API 26. */
public final class DalvikLookup extends LookupHelper {
    @Override
    public Executor getCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    @Override
    public Object invokeDefaultMethod(Method method, Object obj, Object... objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 26) {
            throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
        }
        return super.invokeDefaultMethod(method, obj, objArr);
    }
}
