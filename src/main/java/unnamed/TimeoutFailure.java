package unnamed;

import java.util.concurrent.TimeoutException;

/** Stands for Guava's TimeoutFuture.TimeoutFutureException. */
public final class TimeoutFailure extends TimeoutException {
    public final byte kind;

    public TimeoutFailure(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
