/*
 * Coroutine body that finishes the permissions activity with a fade transition when it is handed
 * true and does nothing when handed false. create copies the Boolean argument into shouldFinish on
 * a new instance, and invoke builds that instance and runs its body at once.
 */
package unnamed;

import com.onesignal.core.activities.PermissionsActivity;
import com.zendabex.clone.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FinishActivityCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final PermissionsActivity activity;
    public boolean shouldFinish;

    public FinishActivityCoroutine(PermissionsActivity activity, Continuation<? super FinishActivityCoroutine> completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        FinishActivityCoroutine coroutine = new FinishActivityCoroutine(this.activity, completion);
        // Unboxing requires a non-null Boolean; anything else throws.
        coroutine.shouldFinish = ((Boolean)value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FinishActivityCoroutine coroutine = (FinishActivityCoroutine)this.create(((Boolean)p1), ((Continuation)p2));
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the activity is touched.
        ResultKt.throwOnFailure(result);
        if(this.shouldFinish) {
            this.activity.finish();
            // This is called right after finish, so the activity leaves with the fade animations
            // instead of the default transition.
            this.activity.overridePendingTransition(R.anim.onesignal_fade_in, R.anim.onesignal_fade_out);
        }
        return Unit.INSTANCE;
    }
}
