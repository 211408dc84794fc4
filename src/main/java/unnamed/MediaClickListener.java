/*
 * Click listener whose byte variant picks one of two behaviours. Variant 0 handles a settings row:
 * it may flip the row's switch, then passes the item to a callback held by the adapter. Every
 * other variant toggles video playback in a media viewer fragment. It either pauses and remembers
 * the position, resumes, or on first play loads the file and wires up its listeners. The three
 * Object fields are cast to different types in each branch, so the caller must pass them in the
 * order the chosen variant expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.zendabex.clone.SettingsSwitch;

import java.io.File;

public final class MediaClickListener implements View.OnClickListener {
    // Selects which click behaviour this listener performs.
    public final byte variant;
    /**
     * For variant 0 these hold the SwitchSettingItem, its view holder and the adapter. Otherwise
     * they hold the fragment, an IntHolder for the paused position and an ObjectHolder wrapping
     * the video File.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MediaClickListener(Object primary, Object secondary, Object tertiary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte variant = this.variant;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                SwitchSettingItem item = (SwitchSettingItem) primary;
                SettingsSwitchViewHolder holder = (SettingsSwitchViewHolder) secondary;
                MixedItemAdapter adapter = (MixedItemAdapter) tertiary;
                // Only toggleable items flip the switch, but the adapter's callback receives the
                // item either way.
                if (item.toggleable) {
                    SettingsSwitch settingsSwitch = holder.toggle;
                    settingsSwitch.setChecked(!settingsSwitch.isChecked());
                }
                Function1 actionCallback = (Function1) adapter.primary;
                actionCallback.invoke(item);
                return;
            // Any variant other than 0 lands here and acts as a play/pause toggle.
            default:
                MediaViewerFragment fragment = (MediaViewerFragment) primary;
                IntHolder videoPause = (IntHolder) secondary;
                ObjectHolder file = (ObjectHolder) tertiary;
                // A playing video is paused only if it allows pausing. The play button is shown
                // again, and the position is stored so the next click resumes rather than reloads.
                if (((VideoView) fragment.binding.videoView).isPlaying()) {
                    if (((VideoView) fragment.binding.videoView).canPause()) {
                        ((ImageView) fragment.binding.playButton).setVisibility(View.VISIBLE);
                        videoPause.value = ((VideoView) fragment.binding.videoView).getCurrentPosition();
                        ((VideoView) fragment.binding.videoView).pause();
                        return;
                    }
                    return;
                }
                ((VideoView) fragment.binding.videoView).setVisibility(View.VISIBLE);
                ((SeekBar) fragment.binding.seekBar).setVisibility(View.VISIBLE);
                ((TextView) fragment.binding.elapsedText).setVisibility(View.VISIBLE);
                ((TextView) fragment.binding.durationText).setVisibility(View.VISIBLE);
                ((ImageView) fragment.binding.thumbnail).setVisibility(View.GONE);
                ((ImageView) fragment.binding.playButton).setVisibility(View.GONE);
                // A nonzero saved position means the video was loaded before, so start resumes it.
                // A pause taken at position 0 leaves 0 here and goes through the full load path
                // again.
                if (videoPause.value != 0) {
                    ((VideoView) fragment.binding.videoView).start();
                    return;
                }
                // First play: load the file as a URI, keep the screen on, attach the prepared,
                // completion and seek listeners, then post a task to the main handler after 500
                // ms.
                VideoView videoView = (VideoView) fragment.binding.videoView;
                String path = ((File) file.value).getPath();
                videoView.setVideoURI(Uri.parse(path));
                ((VideoView) fragment.binding.videoView).setKeepScreenOn(true);
                ((VideoView) fragment.binding.videoView).setOnPreparedListener(new PreparedListener(fragment));
                ((VideoView) fragment.binding.videoView).setOnCompletionListener(new CompletionListener(fragment));
                ((SeekBar) fragment.binding.seekBar).setOnSeekBarChangeListener(new OnSeekChangeListener(fragment, (byte) 2));
                TaskRunnable task = new TaskRunnable(fragment, (byte) 15);
                fragment.mainHandler.postDelayed(task, 500L);
                return;
        }
    }
}
