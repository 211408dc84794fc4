/*
 * Continuation object for a suspending call on PermissionsActivity. invokeSuspend stores the
 * resumed value, sets the top bit of label while keeping its low bits, and calls host.h again with
 * itself so that call can resume from the state saved in these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PermissionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public PermissionsActivity savedActivity;
    public String tag;
    public final PermissionsActivity host;

    public PermissionsContinuation(PermissionsActivity permissionsActivityPermissionsFragmentHelper, Continuation<? super PermissionsContinuation> continuation) {
        super(continuation);
        this.host = permissionsActivityPermissionsFragmentHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = PermissionsActivity.b;
        return this.host.h(null, this);
    }
}
