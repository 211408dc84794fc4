package unnamed;

import android.util.Log;

/** Stands for the measurement SDK's logger: one channel per level. */
public final class MeasurementLogger {
    public final MeasurementLogChannel errorLog = new MeasurementLogChannel(Log.ERROR);
    public final MeasurementLogChannel infoLog = new MeasurementLogChannel(Log.INFO);
    public final MeasurementLogChannel debugLog = new MeasurementLogChannel(Log.DEBUG);
    public final MeasurementLogChannel verboseLog = new MeasurementLogChannel(Log.VERBOSE);
}
