package unnamed;

import android.media.MediaPlayer;
import android.text.format.DateUtils;
import android.view.View;

/** At the end of the viewer's video the play button comes back and the bar returns to the start. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaViewerFragment fragment;

    public CompletionListener(MediaViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        MediaViewerBinding binding = fragment.binding;
        binding.playButton.setVisibility(View.VISIBLE);
        binding.seekBar.setProgress(0);
        binding.elapsedText.setText(DateUtils.formatElapsedTime(0));
    }
}
