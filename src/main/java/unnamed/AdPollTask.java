/*
 * Runs one poll pass for an AdManager, reading everything from the fields set in the constructor,
 * from the manager, and from the shared ConfigHolder2 settings. It may first log the poll, then
 * may record a "poll_ad" event that compares the two slots. After that it either hands control to
 * the manager's poll handler or schedules or runs the next step itself. When reschedule is set, it
 * ends by flushing the manager.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import unnamed.preload.AdManager;

public final class AdPollTask implements Runnable {
    public final AdManager adManager;
    public final int pollMode;
    public final AdSlot primarySlot;
    public final AdSlot secondarySlot;
    public final long timestamp;
    public final int retryCount;
    public final int pageIndex;
    public final boolean reschedule;

    public AdPollTask(AdManager adManager, int pollMode, AdSlot primarySlot, AdSlot secondarySlot, long timestamp, int retryCount, int pageIndex, boolean reschedule) {
        this.adManager = adManager;
        this.pollMode = pollMode;
        this.primarySlot = primarySlot;
        this.secondarySlot = secondarySlot;
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        this.pageIndex = pageIndex;
        this.reschedule = reschedule;
    }

    @Override
    public final void run() {
        long delay;

        AdManager manager = this.adManager;
        PollLogger pollLogger = manager.logger;
        SettingKey key = SettingKeys.POLL_ENABLED_KEY;
        ConfigHolder2 config = ConfigHolder2.INSTANCE;
        SettingStore settings = config.settings;
        // Poll logging needs the enabled setting. If the fallback setting is also on, only poll
        // mode 1 is logged; otherwise every run is logged.
        if ((Boolean) settings.get(key)) {
            if ((Boolean) settings.get(SettingKeys.POLL_FALLBACK_KEY)) {
                if (pollMode == 1) {
                    pollLogger.logPoll();
                }
            } else {
                pollLogger.logPoll();
            }
        }
        if (primarySlot != null && secondarySlot != null) {
            AdStatus adStatus = AdStatus.of(((ConfigKey) manager.stateRef.get()).code);
            Object adSlot = manager.findSlot(primarySlot.id);
            String unitId = !(adSlot instanceof AdSlotInfo) ? null : ((AdSlotInfo) adSlot).unitId;
            // The event is logged only when three things hold: the state code maps to an AdStatus,
            // the primary slot resolves to an AdSlotInfo with a unit id, and the secondary slot's
            // sequence is lower than the primary's.
            if (adStatus != null && unitId != null && this.secondarySlot.sequence < this.primarySlot.sequence) {
                FlowCollector2 eventLogger = manager.eventLogger;
                AdSession adSession = manager.session;

                String sessionId = manager.getSessionId();
                eventLogger.logEvent("poll_ad", "", this.timestamp, this.retryCount, this.pageIndex, unitId, adSession, sessionId);
            }
        }
        PollHandler pollHandler = manager.pollHandler;
        // When a poll handler is registered it takes over completely, unless the skip-resume
        // setting is on; this path never computes a delay or schedules anything.
        if (pollHandler != null) {
            if (!(Boolean) settings.get(SettingKeys.SKIP_RESUME_KEY)) {
                pollHandler.handle(manager);
            }

        } else {
            delay = manager.getDelay();
            // A negative manager delay falls back to the configured poll delay. A result of zero
            // or less then runs immediately instead of being scheduled.
            if (delay < 0L) {
                delay = (Long) config.settings.get(SettingKeys.POLL_DELAY_KEY);
            }

            if (delay > 0L) {
                manager.scheduler.schedule(new PollAction(manager, (byte) 0), delay, TimeUnit.MILLISECONDS);
            } else {
                manager.runNow();
            }
        }

        // The flush runs after whichever branch above was taken, including when the handler path
        // skipped its work.
        if (reschedule) {
            manager.flush();
        }
    }
}
