package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The random numbers retries draw their jitter from. */
public final class RandomSource {
    public static Random defaultRandom() {
        return ThreadLocalRandom.current();
    }
}
