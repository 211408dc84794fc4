package unnamed;

/** okio's Timeout as the sources name it. */
public class Timeout extends IoTimeout {
    public static final Timeout NONE = new Timeout() {
        @Override
        public IoTimeout timeout(long timeout, java.util.concurrent.TimeUnit unit) {
            return this;
        }

        @Override
        public IoTimeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }
    };
}
