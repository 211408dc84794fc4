package unnamed.preload;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdSession;
import unnamed.FlowCollector2;
import unnamed.PollHandler;
import unnamed.PollLogger;

/**
 * Stands for the ads SDK's ad preloader (its renamed code calls it AdManager; not the app's
 * unnamed.AdManager): its slots, current configuration, event log and the poll step it runs.
 */
public class AdManager {
    public final PollLogger logger = new PollLogger();
    public final FlowCollector2 eventLogger = new FlowCollector2();
    /** The current preload configuration (a ConfigKey). */
    public final AtomicReference stateRef = new AtomicReference();
    public final Map<Integer, Object> slots = new HashMap<>();
    public final AdSession session;
    public final ScheduledExecutorService scheduler;
    public final Runnable poll;
    public PollHandler pollHandler;
    /** Delay before the next poll in ms; negative means the configured default. */
    public long delay = -1L;

    public AdManager(AdSession session, ScheduledExecutorService scheduler, Runnable poll) {
        this.session = session;
        this.scheduler = scheduler;
        this.poll = poll;
    }

    public synchronized Object findSlot(int id) {
        return slots.get(id);
    }

    public String getSessionId() {
        return session == null ? null : session.sessionId;
    }

    public long getDelay() {
        return delay;
    }

    public void runNow() {
        scheduler.execute(poll);
    }

    public void flush() {
        eventLogger.flush();
    }
}
