/*
 * Handles a click in one of three ways, chosen by the kind byte. Four untyped arguments change
 * meaning with that kind. Kind 0 toggles the MediaPlayer of an audio dialog between playing and
 * paused and restarts its progress updates. Kind 1 reads the clipboard, checks the stored
 * secret-key settings and asks ZeroWidthCodec to split the text into cover and hidden parts, then
 * fills the form and shows a receipt sheet and an ad. Any other kind applies a chosen track to a
 * media3 Player and closes the settings window. Callers must pass arguments of the types the
 * matching case casts to, or the click throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.common.collect.ImmutableList;
import com.zendabex.clone.R;
import com.zendabex.clone.crypto.HiddenTextActivity;
import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    /**
     * For kind 0 this is the audio dialog, for kind 1 the ClipboardManager, and otherwise the
     * TrackSelectionListener; arg2 to arg4 change type with the kind in the same way, as the casts
     * in onClick show.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Picks the branch in onClick: 0 toggles audio, 1 reveals clipboard text, and every other
     * value selects a track.
     */
    public final byte kind;
    public final Object arg4;


    public ClickHandler(
              Object arg1
            , Object arg2
            , Object arg3
            , Object arg4
            , byte k) {
        this.kind = k;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public void onClick(View v) {

        ImageView playButton;
        SeekBar seekBar;
        TextView timeTextView;

        ClipboardManager clipboard;
        HiddenTextActivity activity;
        SharedPreferences prefs;
        ActivityHiddenTextBinding formHolder;



        switch (kind) {
            // play / pause the audio player
            case 0:
                playButton = (ImageView) arg2;
                seekBar = (SeekBar) arg3;
                timeTextView = (TextView) arg4;

                final AudioPlayerDialog dialog = (AudioPlayerDialog) arg1;
                MediaPlayer player = dialog.mediaPlayer;

                // With no MediaPlayer on the dialog the click does nothing.
                if (player != null) {
                    if (player.isPlaying()) {
                        // The icon shows the action the next click will take: play while paused,
                        // pause while playing.
                        playButton.setImageResource(R.drawable.ic_play_circle_filled);
                        player.pause();
                        dialog.stopProgressUpdates();
                    } else {
                        playButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
                        player.start();

                        // The duration is read after start() and handed to the new updater,
                        // together with the seek bar and time label it refreshes.
                        long musicDuration = player.getDuration();
                        // Stopping first keeps an earlier updater from running beside the new one
                        // when play is pressed again.
                        dialog.stopProgressUpdates();

                        dialog.progressUpdater = new ProgressUpdater2(dialog, timeTextView, musicDuration, seekBar);
                        // The first update runs 100 ms after playback starts, posted on the
                        // dialog's handler.
                        dialog.handler.postDelayed(dialog.progressUpdater, 100L);
                    }
                }
                return;
            // reveal the hidden text of the clipboard content
            case 1:
                clipboard = (ClipboardManager) arg1;
                activity = (HiddenTextActivity) arg2;
                prefs = (SharedPreferences) arg3;
                formHolder = (ActivityHiddenTextBinding) arg4;

                // Without a primary clip, or with a clip of no items, the click shows nothing at
                // all.
                if (clipboard.hasPrimaryClip()) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        CharSequence rawClip = clipData.getItemAt(0).getText();
                        // A clip item with no text becomes an empty string, which the next check
                        // rejects.
                        String clipboardText = rawClip != null ? rawClip.toString() : "";

                        if (StringsKt.isBlank(clipboardText) || clipboardText.length() == 0) {
                            final String emptyMessage = activity.getString(R.string.no_message_to_decrypt_empty_message);
                            PsiHelper.retract(activity, emptyMessage, 0, 60);
                            return;
                        }

                        // The key is read only when the secret_key switch is on; otherwise
                        // secretKey stays null and reveal runs without a key.
                        boolean UseContent = prefs.getBoolean("secret_key", false);
                        String secretKey = null;
                        if (UseContent) {
                            secretKey = prefs.getString("secret_key_value", null);
                        }

                        // no key at all is allowed, a blank one is not
                        boolean keyInvalid;
                        // For example, a key of three spaces is blank and so invalid, while null
                        // or any non-blank text passes.
                        if (secretKey == null || (!StringsKt.isBlank(secretKey) && !(secretKey.length() == 0))) {
                            keyInvalid = false;
                        } else {
                            keyInvalid = true;
                        }

                        if (keyInvalid) {
                            final String KEY_EMPTY_ERROR = activity.getString(R.string.key_cannot_be_empty);
                            PsiHelper.retract(activity, KEY_EMPTY_ERROR, 0, 60);
                            return;
                        }

                        try {
                            // The decoder returns the visible cover text and the hidden text; both
                            // go into the two form fields and into the receipt data.
                            DecodeResult result = ZeroWidthCodec.reveal(clipboardText, secretKey);
                            String extractedMessage = result.coverText;
                            String extractedKey = result.hiddenText;
                            ((TextInputEditText) formHolder.coverTextInput).setText(extractedMessage);
                            ((TextInputEditText) formHolder.hiddenTextInput).setText(extractedKey);
                            final String revealedMessage = activity.getString(R.string.hidden_message_revealed);
                            PsiHelper.retract(activity, revealedMessage, 0, 60);
                            ShareReceiptBottomSheet bottomSheet = new ShareReceiptBottomSheet();
                            Bundle bundle = new Bundle();
                            ReceiptData receiptData = new ReceiptData(extractedMessage, extractedKey);
                            bundle.putParcelable("receipt_data", receiptData);
                            bottomSheet.setArguments(bundle);

                            bottomSheet.show(activity.getSupportFragmentManager(), "ShareReceiptBottomSheet");

                            // The interstitial ad is requested after the bottom sheet is shown,
                            // with a follow-up action bound to the activity.
                            AdManager.showInterstitialAd(activity, new PostAdAction(activity, (byte) 0));
                        } catch (Exception e) {
                            // An IllegalArgumentException from reveal is treated as text with no
                            // hidden part, so the clipboard text becomes the cover text and the
                            // hidden field is emptied. Any other exception only shows a generic
                            // error, including one thrown by the sheet or ad code after the fields
                            // were already filled.
                            if (e instanceof IllegalArgumentException) {
                                ((TextInputEditText) formHolder.coverTextInput).setText(clipboardText);
                                Editable _formHolderTI = ((TextInputEditText) formHolder.hiddenTextInput).getText();
                                if (_formHolderTI != null) {
                                    Editable editable = _formHolderTI;
                                    editable.clear();
                                }
                                final String noSecretMessage = activity.getString(R.string.no_secret_text);
                                PsiHelper.retract(activity, noSecretMessage, 0, 60);
                            } else {
                                final String errorMessage = activity.getString(R.string.something_went_wrong);
                                PsiHelper.retract(activity, errorMessage, 0, 60);
                            }
                        }
                    }
                }
                return;
            default:
                TrackSelectionListener dlg = (TrackSelectionListener) arg1;
                Player player3 = (Player) arg2;
                TrackGroup trackGroup = (TrackGroup) arg3;
                TrackOption item = (TrackOption) arg4;
                // When the player does not report command 29 as available, nothing happens and the
                // window stays open.
                if (player3.isCommandAvailable(29)) {
                    TrackSelectionParameters.Builder builder = player3.getTrackSelectionParameters().buildUpon();
                    // The override pins the group to the single track at the option's index,
                    // replacing any earlier override for that track type.
                    builder.setOverrideForType(new TrackSelectionOverride(trackGroup, ImmutableList.of(item.trackIndex)));
                    // The track type is re-enabled in case it was switched off, so the override
                    // can take effect.
                    builder.setTrackTypeDisabled(item.group.getType(), false);
                    player3.setTrackSelectionParameters(builder.build());
                    String label = item.label;
                    // Only in mode 0 is the label stored, in slot 1 of selectionValues; other
                    // modes just close the window.
                    switch (dlg.mode) {
                        case 0:
                            dlg.selectionValues[1] = label;
                            break;
                        default:
                            break;
                    }
                    dlg.settingsWindow.dismiss();
                }
        }
    }
}
