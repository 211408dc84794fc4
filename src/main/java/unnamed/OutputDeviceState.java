package unnamed;

/** The last reported audio output state: 1 = no output device, 2 = an output device is present. */
public final class OutputDeviceState {
    public static volatile int current = 2;
}
