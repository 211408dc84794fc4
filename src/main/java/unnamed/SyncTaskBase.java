package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/** Stands for the ads SDK's signal collector task: looks up its collector method, then lets run() store the value in the target. */
public abstract class SyncTaskBase implements Callable<Void> {
    public final SyncParams params;
    public final String className;
    public final String methodName;
    public final SyncTarget target;
    public final int id;
    public final int code;
    public Method method;

    public SyncTaskBase(SyncParams params, String className, String methodName, SyncTarget target, int id, int code) {
        this.params = params;
        this.className = className;
        this.methodName = methodName;
        this.target = target;
        this.id = id;
        this.code = code;
    }

    public abstract void run() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        method = params.findMethod(className, methodName);
        if (method != null) {
            run();
        }
        return null;
    }
}
