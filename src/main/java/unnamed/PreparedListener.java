package unnamed;

import android.media.MediaPlayer;
import android.text.format.DateUtils;

/** Once the viewer's video is prepared, the seek bar spans the whole video and playback starts. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaViewerFragment fragment;

    public PreparedListener(MediaViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        MediaViewerBinding binding = fragment.binding;
        binding.seekBar.setMax(binding.videoView.getDuration());
        binding.durationText.setText(DateUtils.formatElapsedTime(binding.videoView.getDuration() / 1000));
        binding.videoView.start();
    }
}
