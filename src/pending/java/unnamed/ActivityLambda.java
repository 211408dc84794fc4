/*
 * A one-argument Kotlin function that takes an ActivityScope and applies the captured source's
 * UiState to that scope's activity, returning Unit.
 */
package unnamed;

import com.zendabex.clone.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityLambda extends Lambda implements Function1 {
    public final StateSource holder;

    public ActivityLambda(StateSource holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityScope it = (ActivityScope) obj;
        it.getClass();
        StateSource source = this.holder;
        // Reads the state on each call rather than at construction, and a StateSource that is not
        // a StateBox throws ClassCastException.
        UiState state = ((StateBox) source).state;
        int flag = MainActivity.classFlag;
        it.activity.applyState(state);
        return Unit.INSTANCE;
    }
}
