package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;
import com.zendabex.clone.whatsdelete.models.DeletedMedia;

public final class VoiceViewHolder extends RecyclerView.ViewHolder {
    public final DeletedMediaAdapter host;
    public final VoiceItemBinding binding;
    public final MediaPlayerManager manager;

    public VoiceViewHolder(DeletedMediaAdapter host, VoiceItemBinding binding, MediaPlayerManager manager) {
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;
        this.manager = manager;
    }

    /** Shows play or pause, and the selection colour, for this row. */
    public final void bind(DeletedMedia media) {
        ExoPlayer player = manager.player;
        boolean playing = manager.currentIndex == getBindingAdapterPosition() && player != null && player.getPlayWhenReady();
        binding.ivPlay.setImageResource(playing ? R.drawable.ic_baseline_pause_circle_filled_24 : R.drawable.ic_play_circle_filled);
        if (manager.currentIndex != getBindingAdapterPosition()) {
            binding.sbVoice.setProgress(0);
        }
        binding.cvVoiceContainer.setCardBackgroundColor(itemView.getContext().getColor(media.getSelected() ? R.color.selectedColor : R.color.white));
    }

    /** Moves the seek bar (0-100) and shows the elapsed time. */
    public final void updateProgress(long position, long duration) {
        if (duration > 0) {
            binding.sbVoice.setProgress((int) (position * 100 / duration));
        }
        binding.tvDuration.setText(TimeFormats.formatDuration(position));
    }
}
