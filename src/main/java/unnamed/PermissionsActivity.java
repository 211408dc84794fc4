/** Stands for the permissions activity of the minified OneSignal build this code was copied from: its suspend handler h, resumed through PermissionsContinuation (OneSignal 5.1.20's activity has no such member). */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PermissionsActivity {
    /** Read by the continuation before re-entering h (the compiled class-init read). */
    int b = 0;

    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object h(Object input, Continuation<?> continuation);
}
