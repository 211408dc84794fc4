package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/** Seeks the audio dialog's player when the user drags the seek bar (0..100 of the duration). */
public final class OnSeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayerDialog dialog;

    public OnSeekChangeListener(AudioPlayerDialog dialog) {
        this.dialog = dialog;
    }

    public OnSeekChangeListener(AudioPlayerDialog dialog, byte kind) {
        this(dialog);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayer player = dialog.mediaPlayer;
        if (fromUser && player != null) {
            player.seekTo((int) ((long) player.getDuration() * progress / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
