package unnamed;

/** ConnectionTimer's timeout: the page's hooks did not report in time. */
public final class TimeoutTask implements Runnable {
    private final ConnectionTimer timer;

    public TimeoutTask(ConnectionTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.onTimeout();
    }
}
