/*
 * Routes a click to one of many unrelated actions, picked by the byte type fixed at construction
 * and applied to the target object. Each case casts target to the class it expects and makes one
 * call: finishing a feature screen, clearing or masking an edit field, closing a sheet or popup,
 * opening the subscription screen, or changing player track selection. The caller must pair each
 * type with a target of the matching class, because a mismatch only shows up at click time as a
 * ClassCastException. Values 0 through 28 have their own cases, and every other value, 29
 * included, runs the default branch.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.zendabex.clone.MainActivity;
import com.zendabex.clone.R;
import com.zendabex.clone.SubscriptionActivity;
import com.zendabex.clone.applock.PatternLockActivity;
import com.zendabex.clone.crypto.HiddenTextActivity;
import com.zendabex.clone.webs.MultiWeb;
import com.zendabex.clone.whatsdelete.ChatActivity;
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity;

public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Chooses the case in onClick; because it is a byte, negative values land in the default
     * branch along with values above 28.
     */
    public final byte type;
    /**
     * Its class must match what the case for type casts to, otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher3(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ChatActivity chatActivity = (ChatActivity) obj;
                int i = ChatActivity.classFlag;
                chatActivity.finishFeature();
                return;
            case 1:
                ClearTextHandler clearTextHandler = (ClearTextHandler) obj;
                // When no edit field is attached the click does nothing, and refreshIconState is
                // skipped too.
                if (clearTextHandler.editText != null) {
                    Editable text = clearTextHandler.editText.getText();
                    // Focus moves to the field only when the clicked view itself holds focus, so a
                    // click while focus is elsewhere does not pull focus into the field.
                    if (view.hasFocus()) {
                        clearTextHandler.editText.requestFocus();
                    }
                    // getText may return null, so clear is guarded, but the icon state is
                    // refreshed in either case once the field exists.
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshIconState();
                    return;
                }
                return;
            case 2:
                ComponentButton componentButton = (ComponentButton) obj;
                // Cases 2 through 12 each pass the target and the clicked view to the static a of
                // the target's own class, and the dispatcher adds nothing else.
                ComponentButton.a(componentButton, view);
                return;
            case 3:
                ComponentFrameLayout componentFrameLayout = (ComponentFrameLayout) obj;
                ComponentFrameLayout.a(componentFrameLayout, view);
                return;
            case 4:
                ComponentGridView componentGridView = (ComponentGridView) obj;
                ComponentGridView.a(componentGridView, view);
                return;
            case 5:
                ComponentHorizontalScrollView componentHorizontalScrollView = (ComponentHorizontalScrollView) obj;
                ComponentHorizontalScrollView.a(componentHorizontalScrollView, view);
                return;
            case 6:
                ComponentInduceClickView componentInduceClickView = (ComponentInduceClickView) obj;
                ComponentInduceClickView.a(componentInduceClickView, view);
                return;
            case 7:
                ComponentLinearLayout componentLinearLayout = (ComponentLinearLayout) obj;
                ComponentLinearLayout.a(componentLinearLayout, view);
                return;
            case 8:
                ComponentListView componentListView = (ComponentListView) obj;
                ComponentListView.a(componentListView, view);
                return;
            case 9:
                ComponentRelativeLayout componentRelativeLayout = (ComponentRelativeLayout) obj;
                ComponentRelativeLayout.a(componentRelativeLayout, view);
                return;
            case 10:
                ComponentScrollView componentScrollView = (ComponentScrollView) obj;
                ComponentScrollView.a(componentScrollView, view);
                return;
            case 11:
                ComponentTextView componentTextView = (ComponentTextView) obj;
                ComponentTextView.a(componentTextView, view);
                return;
            case 12:
                ComponentWebView componentWebView = (ComponentWebView) obj;
                ComponentWebView.a(componentWebView, view);
                return;
            case 13:
                RestoreMessagesActivity restoreMessagesActivity = null;
                // getActivity gives null when the fragment is detached, and instanceof is false
                // for null, so a detached fragment or a different host activity turns the click
                // into a no-op.
                FragmentActivity activity = ((RestoreMediaFragment) obj).getActivity();
                if (activity instanceof RestoreMessagesActivity) {
                    restoreMessagesActivity = (RestoreMessagesActivity) activity;
                }
                if (restoreMessagesActivity != null) {
                    restoreMessagesActivity.handleFragmentAction();
                    return;
                }
                return;
            case 14:
                ((ClickableHost) obj).handleClick();
                return;
            case 15:
                FeedbackSuccessSheet feedbackSuccessSheet = (FeedbackSuccessSheet) obj;
                // The sheet is closed first, and the binding callback runs afterwards only when
                // one was set.
                feedbackSuccessSheet.close();
                FeedbackSuccessSheetBinding feedbackSuccessSheetBinding = feedbackSuccessSheet.binding;
                if (feedbackSuccessSheetBinding == null) {
                    return;
                }
                feedbackSuccessSheetBinding.invoke();
                return;
            case 16:
                HiddenTextActivity hiddenTextActivity = (HiddenTextActivity) obj;
                int i2 = HiddenTextActivity.classFlag;
                hiddenTextActivity.finishFeature();
                return;
            case 17:
                ((BottomSheetDialog) obj).dismiss();
                return;
            case 18:
                ((ClickForwarder) obj).targetView.performClick();
                return;
            case 19:
                MainActivity mainActivity = (MainActivity) obj;
                int i3 = MainActivity.classFlag;
                // Starts the subscription screen with the extra source set to pro_badge.
                Intent intent = new Intent(mainActivity, SubscriptionActivity.class).putExtra("source", "pro_badge");
                intent.getClass();
                mainActivity.startActivity(intent);
                return;
            case 20:
                ((ClickStub) obj).trigger();
                throw null;
            case 21:
                ((MediaGalleryFragment) obj).getActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 22:
                MoreOfferContainerView.c((MoreOfferContainerView) obj, view);
                return;
            case 23:
                MultiWeb multiWeb = (MultiWeb) obj;
                int i4 = MultiWeb.classFlag;
                multiWeb.finishFeature();
                return;
            case 24:
                PasswordToggleHandler passwordToggleHandler = (PasswordToggleHandler) obj;
                TextView textView = passwordToggleHandler.textView;
                if (textView != null) {
                    // The cursor end is read before the transformation is swapped and restored
                    // afterwards, since swapping it can reset the cursor. getSelectionEnd gives -1
                    // when there is no selection, and the check below skips that value.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleHandler.textView;
                    // The field counts as hidden only when its transformation is a
                    // PasswordTransformationMethod, so any other transformation is treated as
                    // shown and gets replaced by the password mask.
                    boolean isHidden = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = passwordToggleHandler.textView;
                    if (isHidden) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleHandler.textView.setSelection(selectionEnd);
                    }
                    passwordToggleHandler.refreshIconState();
                    return;
                }
                return;
            case 25:
                PatternLockActivity patternLockActivity = (PatternLockActivity) obj;
                int i5 = PatternLockActivity.MODE_SET_NEW;
                patternLockActivity.showBiometricPrompt();
                return;
            case 26:
                PlayerControls controls = (PlayerControls) obj;
                // Passes the negated flag, so each click flips toggleState: true becomes false and
                // false becomes true.
                controls.updateToggleState(!controls.toggleState);
                return;
            case 27:
                PlayerControls controls2 = ((TrackOptionsAdapter) obj).controls;
                // Returns with nothing changed and the popup left open when there is no player or
                // the player does not report command 29 as available.
                if (controls2.player == null || !controls2.player.isCommandAvailable(29)) {
                    return;
                }
                TrackSelectionParameters parameters = controls2.player.getTrackSelectionParameters();
                Player player = controls2.player;
                TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // Drops every override for track type 1 and re-enables that type, then sets the
                // second entry of the settings subtitles to the auto label so the menu matches the
                // new selection.
                builder.clearOverridesOfType(1);
                builder.setTrackTypeDisabled(1, false);
                player.setTrackSelectionParameters(builder.build());
                controls2.settingsAdapter.subtitles[1] = controls2.getResources().getString(R.string.exo_track_selection_auto);
                // The settings popup is dismissed only on this success path, not when the guard
                // above returns early.
                controls2.settingsWindow.dismiss();
                return;
            case 28:
                SettingsItemHolder itemHolder = (SettingsItemHolder) obj;
                PlayerControls controls3 = itemHolder.controls;
                // Row 0 opens the options list and row 1 opens the track list, both anchored on
                // anchorView. Any other position, including -1 when the holder is no longer bound
                // to an adapter, just dismisses the popup.
                int bindingAdapterPosition = itemHolder.getBindingAdapterPosition();
                float[] presets = PlayerControls.FLOAT_PRESETS;
                View view2 = controls3.anchorView;
                if (bindingAdapterPosition == 0) {
                    // Throws NullPointerException when anchorView is null, before any window is
                    // shown.
                    view2.getClass();
                    controls3.showSettingsWindow(controls3.optionsAdapter, view2);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    view2.getClass();
                    controls3.showSettingsWindow(controls3.trackAdapter, view2);
                    return;
                } else {
                    controls3.settingsWindow.dismiss();
                    return;
                }
            default:
                // Used for type 29 and every unmatched byte. It has the same player guard as case
                // 27, but it clears overrides for type 3 and sets the ignored text selection flags
                // to ~2 (every bit except 2). It updates no subtitle label.
                PlayerControls controls4 = ((TrackOptionsAdapter) obj).controls;
                if (controls4.player == null || !controls4.player.isCommandAvailable(29)) {
                    return;
                }
                TrackSelectionParameters parameters2 = controls4.player.getTrackSelectionParameters();
                Player player2 = controls4.player;
                TrackSelectionParameters.Builder builder2 = parameters2.buildUpon();
                builder2.clearOverridesOfType(3);
                builder2.setIgnoredTextSelectionFlags(~2);
                player2.setTrackSelectionParameters(builder2.build());
                controls4.settingsWindow.dismiss();
                return;
        }
    }
}
