package unnamed;

import com.onesignal.core.activities.PermissionsActivity;
import com.zendabex.clone.R;

public final class FinishActivityCoroutine extends m36 implements i02 {
    public final PermissionsActivity activity;
    public boolean shouldFinish;

    public FinishActivityCoroutine(PermissionsActivity activity, fn0<? super FinishActivityCoroutine> completion) {
        this.activity = activity;
        super(2, completion);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final fn0 create(Object value, fn0 completion) {
        FinishActivityCoroutine coroutine = new FinishActivityCoroutine(this.activity, completion);
        coroutine.shouldFinish = ((Boolean)value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FinishActivityCoroutine coroutine = (FinishActivityCoroutine)this.create(((Boolean)p1), ((fn0)p2));
        coroutine.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ybb.b(result);
        if(this.shouldFinish) {
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.onesignal_fade_in, R.anim.onesignal_fade_out);
        }
        return UnitValue.INSTANCE;
    }
}
