/*
 * A dialog that starts playing one audio URI with MediaPlayer as soon as it is built, with a
 * play/pause button, a seek bar and a duration label. Progress is driven by a ProgressUpdater2
 * posted on a main-looper handler, and stopProgressUpdates cancels it. Completion resets the
 * controls and stops the updates. Dismissing, whether by the user or after a setup failure, stops
 * updates and releases the player. Seek and click handling are delegated to listener objects that
 * receive this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zendabex.clone.R;

public final class AudioPlayerDialog extends Dialog {
    public final PlaybackCallback callback;
    public final Handler handler;
    public MediaPlayer mediaPlayer;
    public ProgressUpdater2 progressUpdater;

    public AudioPlayerDialog(Context context, String audioUrl, PlaybackCallback callback) {
        super(context);
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());

        View playView = LayoutInflater.from(context).inflate(R.layout.play_dialog, null);
        setContentView(playView);

        ImageView playPauseButton = playView.findViewById(R.id.play_button);
        SeekBar seekBar = playView.findViewById(R.id.seekbar);
        TextView durationText = playView.findViewById(R.id.duration);

        try {
            // MediaPlayer.create returns null when the source cannot be prepared, so every later
            // use of the player is guarded.
            mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(audioUrl));
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(player -> {
                    playPauseButton.setImageResource(R.drawable.ic_play_circle_filled);
                    seekBar.setProgress(0);
                    stopProgressUpdates();
                });
            }

            // Playback starts as soon as the dialog is built
            if (mediaPlayer != null) {
                // The bar uses a fixed 0 to 100 scale, independent of the track's duration in
                // milliseconds.
                seekBar.setMax(100);
                seekBar.setProgress(0);
                durationText.setText(TimeFormat.format(mediaPlayer.getDuration()));
                mediaPlayer.start();
                long totalTime = mediaPlayer.getDuration();

                // Any earlier updater is cancelled first, so at most one progress runnable is
                // posted at a time.
                stopProgressUpdates();
                progressUpdater = new ProgressUpdater2(this, durationText, totalTime, seekBar);
                // The first progress tick runs 100 ms after playback starts.
                handler.postDelayed(progressUpdater, 100);

                playPauseButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
            }

            seekBar.setOnSeekBarChangeListener(new OnSeekChangeListener(this, (byte) 0));
            playPauseButton.setOnClickListener(new ClickHandler(this, playPauseButton, seekBar, durationText, (byte) 0));
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure closes the dialog, and dismiss also releases any player that was
            // already created.
            dismiss();
        }

        setOnDismissListener(new DismissListener(this, (byte) 0));
    }

    public final void stopProgressUpdates() {
        ProgressUpdater2 progressUpdater = this.progressUpdater;
        if (progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
        }
        this.progressUpdater = null;
    }

    @Override
    public final void dismiss() {
        stopProgressUpdates();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        super.dismiss();
    }
}
