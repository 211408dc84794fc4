package unnamed;

import android.media.MediaPlayer;
import android.text.format.DateUtils;
import android.widget.SeekBar;
import android.widget.TextView;

/** Moves the audio dialog's seek bar (0..100) and shows the time left, every 100 ms while playing. */
public final class ProgressUpdater2 implements Runnable {
    public final AudioPlayerDialog dialog;
    public final TextView timeText;
    public final long totalTime;
    public final SeekBar seekBar;

    public ProgressUpdater2(AudioPlayerDialog dialog, TextView timeText, long totalTime, SeekBar seekBar) {
        this.dialog = dialog;
        this.timeText = timeText;
        this.totalTime = totalTime;
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        MediaPlayer player = dialog.mediaPlayer;
        if (player == null || totalTime <= 0) {
            return;
        }
        long position = player.getCurrentPosition();
        seekBar.setProgress((int) (position * 100 / totalTime));
        timeText.setText(DateUtils.formatElapsedTime(Math.max(0, totalTime - position) / 1000));
        if (player.isPlaying()) {
            dialog.handler.postDelayed(this, 100);
        }
    }
}
