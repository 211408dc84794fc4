/*
 * Handles three button actions on the audio player screen, chosen by the kind byte each instance
 * is built with. Every action goes through the fragment it holds. Closing releases the player
 * before popping the back stack. Sharing sends the current media's URI to a system chooser.
 * Deleting shows a confirmation dialog whose positive button hands off to ConfirmClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendabex.clone.R;

public final class AudioOptionsClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final byte kind;
    public final AudioPlayerFragment fragment;

    public AudioOptionsClickListener(AudioPlayerFragment audioPlayerFragment, byte kind) {
        this.kind = kind;
        this.fragment = audioPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 releases the player and leaves the screen. Kind 1 shares the audio. Any other kind
        // asks before deleting.
        switch (this.kind) {
            case 0:
                AudioPlayerFragment audioPlayerFragment = this.fragment;
                audioPlayerFragment.releasePlayer();
                audioPlayerFragment.getParentFragmentManager().popBackStack();
                return;
            case 1:
                AudioPlayerFragment audioPlayerFragment2 = this.fragment;
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("audio/*");
                    MediaFile mediaItem = audioPlayerFragment2.currentMedia;
                    // Sharing needs the current media; without it the code throws rather than
                    // sending an intent with no stream.
                    if (mediaItem == null) {
                        Checks.throwUninitialized("currentMedia");
                        throw null;
                    }
                    intent.putExtra("android.intent.extra.STREAM", mediaItem.uri);
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the shared URI.
                    intent.addFlags(1);

                    audioPlayerFragment2.startActivity(Intent.createChooser(intent, "Share audio via"));
                    return;
                } catch (Exception e) {
                    Context context = audioPlayerFragment2.requireContext();
                    context.getClass();
                    MediaHelpers.showToast(context, "Unable to share audio", 0, 56);
                    return;
                }
            default:
                AudioPlayerFragment audioPlayerFragment3 = this.fragment;
                // Cancel has no listener, so it only dismisses the dialog; the deletion itself
                // happens in ConfirmClickListener kind 0.
                new AlertDialog.Builder(audioPlayerFragment3.requireContext()).setTitle(R.string.delete_audio).setMessage(R.string.delete_audio_confirm).setPositiveButton(R.string.delete, new ConfirmClickListener(audioPlayerFragment3, (byte) 0)).setNegativeButton("Cancel", null).show();
                return;
        }
    }
}
