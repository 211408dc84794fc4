package unnamed;

import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;

/** Views of fragment_audio_player kept by AudioPlayerFragment. */
public final class ViewBindingHolder {
    public ImageButton btnDelete;
    public ImageButton btnShare;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    public TextView tvSubtitle;
    public TextView tvTitle;
}
