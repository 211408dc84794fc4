/*
 * Watches for playback sitting at or past the end of its content, and either reports a stall or
 * schedules the next check as handler message 3. Each scheduleUpdate call reads the position,
 * duration, speed, current period and ad indices from the holder's player. The last* fields and
 * isSeeking carry memory from one call to the next. The first call that finds the position at the
 * end records where and when; a later call at the same place after intervalMs posts a playback
 * failure. Otherwise the check is scheduled for when the position should reach the end at the
 * current speed.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ProgressUpdater
{
    public final HiddenTextFormHolder holder;
    public final int intervalMs;

    /**
     * True while a possible stall at the end is being timed; cleared whenever the position is
     * before the end or playback has stopped.
     */
    public boolean isSeeking;
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastSampleTime;
	

    public ProgressUpdater(HiddenTextFormHolder holder, int intervalMs)
    {
        this.holder = holder;
        this.intervalMs = intervalMs;
    }

    /** Checks whether playback is stuck at the end of the content and schedules the next check. */
    public final void scheduleUpdate()
    {
        HiddenTextFormHolder holder = this.holder;
        PeriodInfo period = (PeriodInfo) holder.period;
        MessageHandler handler = (MessageHandler) holder.handler;
        MediaPlayer2 player = (MediaPlayer2) holder.player;

        // Periods and windows in the timeline.
        MediaTimeline timeline = player.getCurrentTimeline();
        // An empty timeline leaves periodUid null, which leads to the unknown-duration case below
        // unless an ad index is set.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int windowIndex = player.getCurrentAdGroupIndex();
        int periodIndex = player.getCurrentAdIndexInAdGroup();
        // State of the player.
        long contentPositionMs = player.getContentPosition();
        long contentDurationMs;

        // Outside ads, position is made relative to the period and the period length serves as
        // duration; during an ad the player's duration is used; otherwise the duration stays
        // unknown.
        if(periodUid != null && windowIndex == -1) {
            timeline.getPeriodByUid(periodUid, period);
            contentPositionMs -= Fields.usToMs(period.positionInWindowUs);
            contentDurationMs = Fields.usToMs(period.durationUs);
        } else if (windowIndex != -1){
            contentDurationMs = player.getDuration();
        } else {
            // Sentinel for an unknown duration, tested in both checks below.
            contentDurationMs = -9223372036854775807L;
        }

        boolean playingContentMedia = player.isPlaying();

        if (playingContentMedia && contentDurationMs != -9223372036854775807L && contentPositionMs >= contentDurationMs)
        {
            // Determine if an update is needed.
            long nowMs = SystemClock.elapsedRealtime();
            // The same period and indices as the recorded sample mean the position has not moved
            // on.
            if (isSeeking &&
                    Objects.equals(periodUid, lastPeriodUid) &&
                    windowIndex == lastWindowIndex &&
                    periodIndex == lastPeriodIndex) {
                // Before the interval has passed, nothing is posted and no new message is
                // scheduled here.
                if((nowMs - lastSampleTime) >= intervalMs)
				{
					// Still at the same place after the whole interval: report it.
					PlayerEvents events = (PlayerEvents) holder.events;
					StallDetails contentPositionInfo = new StallDetails(3, intervalMs);
					events.dispatcher.post(new PlaybackFailure(2, contentPositionInfo, 1003));
				}
				
                // isSeeking stays true, so each later call at this place after the interval
                // reports again.
                return;
            }
			
            // First time at this place: remember it and check again after the interval.
            isSeeking = true;
            lastSampleTime = nowMs;
            lastPeriodUid = periodUid;
            lastWindowIndex = windowIndex;
            lastPeriodIndex = periodIndex;
            
            // Removing any pending message first keeps at most one check queued.
            handler.removeMessages(3);
            handler.target.sendEmptyMessageDelayed(3, intervalMs);
			return;
        }
		
        handler.removeMessages(3);

        if(playingContentMedia && contentDurationMs != -9223372036854775807L) {
            player.verifyApplicationThread();
            // Remaining content time divided by speed, e.g. 2000 ms left at speed 2.0 gives a 1000
            // ms delay.
            int delayUntilContentPositionMs = (int) Math.ceil((contentDurationMs - contentPositionMs) / player.playbackInfo.playbackParameters.speed);
            handler.target.sendEmptyMessageDelayed(3, delayUntilContentPositionMs);
        }
        isSeeking = false;
    }
}
