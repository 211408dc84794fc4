package unnamed;

import android.content.Context;

/** An object that is given the application context after it is made. */
public interface ContextAware {
    void attachContext(Context context);
}
