package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands for the ads SDK's main-thread handler. */
public final class UiThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
