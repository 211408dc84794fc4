package unnamed;

import android.os.Looper;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

/** Stands for media3's ExoPlayerImpl as the stuck-player check reads it (wraps a Player). */
public final class MediaPlayer2 {
    public final Player player;
    public final Info playbackInfo = new Info();

    public MediaPlayer2(Player player) {
        this.player = player;
        playbackInfo.playbackParameters = player.getPlaybackParameters();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                playbackInfo.playbackParameters = playbackParameters;
            }
        });
    }

    public MediaTimeline getCurrentTimeline() {
        return new MediaTimeline(player.getCurrentTimeline());
    }

    public int getCurrentPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }

    public int getCurrentAdGroupIndex() {
        return player.getCurrentAdGroupIndex();
    }

    public int getCurrentAdIndexInAdGroup() {
        return player.getCurrentAdIndexInAdGroup();
    }

    public long getContentPosition() {
        return player.getContentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** The playback state the check reads: the current playback parameters. */
    public static final class Info {
        public PlaybackParameters playbackParameters;
    }
}
