/*
 * Reacts to media player events by updating a loading spinner and reporting errors, with kind
 * picking one of two wirings. For kind 0, first is an audio fragment and second its ExoPlayer: the
 * spinner shows only while buffering, and when playback ends the player rewinds and pauses and the
 * fragment's saved position resets. Any other kind serves video: first is the binding that holds
 * the spinner, and second is the fragment whose context shows an error toast. The audio branches
 * do nothing once the fragment's binding is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import com.zendabex.clone.R;

public final class PlayerStateListener implements PlayerEventListener {

    public final byte kind;

    public final Object first;
    public final Object second;

    public PlayerStateListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        int visibility = View.VISIBLE;
        switch (this.kind) {
            case 0:
                ExoPlayer player = (ExoPlayer) this.second;
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) this.first;
                ViewBindingHolder viewBindingHolder = audioPlayerFragment.binding;
                if (viewBindingHolder != null) {
                    ProgressBar progressBar = (ProgressBar) viewBindingHolder.progressBar;
                    // Player state 2 is buffering, and every other state hides the spinner, e.g.
                    // state 3 (ready) gives GONE.
                    if (state != 2) {
                        visibility = View.GONE;
                    }
                    progressBar.setVisibility(visibility);
                    // State 4 is ended: seeking to 0 and clearing play-when-ready leave the player
                    // paused at the start, and the fragment's stored position is set to match.
                    if (state == 4) {
                        player.seekTo(0L);
                        player.setPlayWhenReady(false);
                        audioPlayerFragment.playbackPosition = 0L;
                        return;
                    }
                    return;
                }
                return;
            default:
                VideoPlayerBinding binding = (VideoPlayerBinding) this.first;
                // Only buffering (2) shows the spinner; idle (1), ready (3) and ended (4) hide it,
                // and any other value leaves it unchanged.
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            if (state == 4) {
                                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                            }
                        } else {
                            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                        }
                    } else {
                        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                    }
                } else {
                    ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.kind) {
            case 0:
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) this.first;
                // These getClass calls only dereference their targets, so a null throws before any
                // UI work.
                error.getClass();
                ViewBindingHolder viewBindingHolder = audioPlayerFragment.binding;
                if (viewBindingHolder != null) {
                    ProgressBar progressBar = (ProgressBar) viewBindingHolder.progressBar;
                    progressBar.setVisibility(View.GONE);
                    Context requireContext = audioPlayerFragment.requireContext();
                    requireContext.getClass();
                    String string2 = audioPlayerFragment.getString(R.string.audio_playback_failed);
                    string2.getClass();
                    // Audio errors show a fixed localized string and pass 1, while the video
                    // branch passes 0 and appends the error's own message.
                    MediaHelpers.showToast(requireContext, string2, 1, 56);
                    return;
                }
                return;
            default:
                error.getClass();
                Context requireContext2 = ((VideoPlayerFragment) this.second).requireContext();
                requireContext2.getClass();
                MediaHelpers.showToast(requireContext2, "Error playing video: " + error.getMessage(), 0, 56);
                return;
        }
    }
}
