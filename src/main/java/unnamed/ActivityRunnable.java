package unnamed;

import com.zendabex.clone.WebActivity;
import com.zendabex.clone.ZendaBexActivity;

/** 1: ZendaBexActivity after login refreshes its incognito item; 2: WebActivity ends its back-to-exit window. */
public final class ActivityRunnable implements Runnable {
    private final Object target;
    private final byte kind;

    public ActivityRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((WebActivity) target).fileChooserPending = false;
        } else {
            ZendaBexActivity activity = (ZendaBexActivity) target;
            if (activity.isViewReady()) {
                activity.updateIncognitoMenu(false);
            }
        }
    }
}
