package unnamed;

import java.util.Arrays;

/** Stands for the vector-drawable path parser's array copy helper. */
public final class ArrayCopies {
    public static float[] copyOf(float[] source, int length) {
        return Arrays.copyOf(source, length);
    }
}
