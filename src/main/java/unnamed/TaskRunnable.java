package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Kind 15: moves the viewer's seek bar and elapsed time with playback, every 500 ms.
 * Kind 11: starts an ExecutorLauncher's plugin with the launcher's settings and event bus.
 */
public final class TaskRunnable implements Runnable {
    public final MediaViewerFragment fragment;
    public final byte kind;

    public final ExecutorLauncher launcher;
    public final Context context;
    public final LaunchParams plugin;
    /** Used by the ads SDK: work run under lock by a TaskRunnable2 (kind 16). */
    public final Object lock = new Object();
    public Object delegate;

    public TaskRunnable(MediaViewerFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.launcher = null;
        this.context = null;
        this.plugin = null;
    }

    public TaskRunnable(ExecutorLauncher launcher, Context context, LaunchParams plugin, byte kind, boolean unused) {
        this.fragment = null;
        this.kind = kind;
        this.launcher = launcher;
        this.context = context;
        this.plugin = plugin;
    }

    @Override
    public void run() {
        if (kind == 11) {
            plugin.launch(context, launcher.settings, launcher.eventBus);
            return;
        }
        MediaViewerBinding binding = fragment.binding;
        int position = binding.videoView.getCurrentPosition();
        binding.seekBar.setProgress(position);
        binding.elapsedText.setText(DateUtils.formatElapsedTime(position / 1000));
        fragment.mainHandler.postDelayed(this, 500L);
    }
}
