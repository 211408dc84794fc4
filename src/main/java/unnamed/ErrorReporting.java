package unnamed;

import android.util.Log;

/** Stands for the ads SDK's log level setting for reported errors. */
public final class ErrorReporting {
    public static int level = Log.WARN;
}
