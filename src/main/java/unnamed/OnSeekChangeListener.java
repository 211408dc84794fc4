package unnamed;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/**
 * Seeks the audio dialog's player when the user drags the seek bar (0..100 of the duration), or
 * the media viewer's video (kind 2, the bar in milliseconds).
 */
public final class OnSeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayerDialog dialog;
    public final MediaViewerFragment fragment;

    public OnSeekChangeListener(AudioPlayerDialog dialog) {
        this.dialog = dialog;
        this.fragment = null;
    }

    public OnSeekChangeListener(MediaViewerFragment fragment, byte kind) {
        this.dialog = null;
        this.fragment = fragment;
    }

    public OnSeekChangeListener(AudioPlayerDialog dialog, byte kind) {
        this(dialog);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fragment != null) {
            if (fromUser) {
                fragment.binding.videoView.seekTo(progress);
            }
            return;
        }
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
