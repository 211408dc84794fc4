package unnamed;

import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

/** Dragging a voice row's seek bar (0-100) seeks the shared player when that row owns it. */
public final class VoiceSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VoiceViewHolder holder;

    public VoiceSeekListener(VoiceViewHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaPlayerManager manager = holder.manager;
        ExoPlayer player = manager.player;
        if (fromUser && player != null && manager.currentIndex == holder.getBindingAdapterPosition()) {
            long duration = player.getDuration();
            if (duration > 0) {
                player.seekTo(duration * progress / 100);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
