package unnamed;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.zendabex.clone.R;
import com.zendabex.clone.whatsdelete.models.DeletedMedia;

public final class VoiceViewHolder extends RecyclerView.ViewHolder {
    public final DeletedMediaAdapter host;
    public final ItemViewBinding binding;
    public final MediaPlayerManager manager;

    public VoiceViewHolder(DeletedMediaAdapter host, ItemViewBinding binding, MediaPlayerManager manager) {
        super(binding.root);
        this.host = host;
        this.binding = binding;
        this.manager = manager;
    }

    /** Shows play or pause, and the selection colour, for this row. */
    public final void bind(DeletedMedia media) {
        ExoPlayer player = manager.player;
        boolean playing = manager.currentIndex == getBindingAdapterPosition() && player != null && player.getPlayWhenReady();
        ((ImageView) binding.play).setImageResource(playing ? R.drawable.ic_baseline_pause_circle_filled_24 : R.drawable.ic_play_circle_filled);
        if (manager.currentIndex != getBindingAdapterPosition()) {
            ((SeekBar) binding.content).setProgress(0);
        }
        ((CardView) itemView.findViewById(R.id.cvVoiceContainer)).setCardBackgroundColor(itemView.getContext().getColor(media.selected ? R.color.selectedColor : R.color.white));
    }

    public final void bindMedia(DeletedMedia media) {
        bind(media);
    }

    /** Moves the seek bar (0-100) and shows the elapsed time. */
    public final void updateProgress(long position, long duration) {
        if (duration > 0) {
            ((SeekBar) binding.content).setProgress((int) (position * 100 / duration));
        }
        ((TextView) binding.label).setText(TimeFormats.formatDuration(position));
    }
}
