package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs after the interstitial that follows a reveal (kind 0); the receipt sheet is already open,
// so nothing is left to do.
public final class PostAdAction implements Function0 {
    public final Activity activity;
    public final byte kind;

    public PostAdAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
