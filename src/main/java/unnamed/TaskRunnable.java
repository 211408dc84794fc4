package unnamed;

import android.text.format.DateUtils;

/** Kind 15: moves the viewer's seek bar and elapsed time with playback, every 500 ms. */
public final class TaskRunnable implements Runnable {
    public final MediaViewerFragment fragment;
    public final byte kind;

    public TaskRunnable(MediaViewerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaViewerBinding binding = fragment.binding;
        int position = binding.videoView.getCurrentPosition();
        binding.seekBar.setProgress(position);
        binding.elapsedText.setText(DateUtils.formatElapsedTime(position / 1000));
        fragment.mainHandler.postDelayed(this, 500L);
    }
}
