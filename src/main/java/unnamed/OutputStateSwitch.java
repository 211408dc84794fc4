package unnamed;

/** Maps an output state ordinal to its switch case: 1 = no output device, 2 = output present. */
public final class OutputStateSwitch {
    public static final int[] map = {1, 2};
}
