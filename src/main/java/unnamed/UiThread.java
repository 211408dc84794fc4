package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands for the ads SDK's main-thread handler. */
public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
