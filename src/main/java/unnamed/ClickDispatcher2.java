/*
 * Routes a click to one of several screens or widgets, chosen by the kind byte given at
 * construction. The target object is cast to the type that matches that kind, so a kind paired
 * with the wrong target type fails with a ClassCastException only when the click arrives, not when
 * the listener is built. Each case either handles the click inline or passes the view on to a
 * static handler of the target's class.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.zendabex.clone.R;
import com.zendabex.clone.SettingsActivity;
import com.zendabex.clone.statussave.FileHelperKt;
import com.zendabex.clone.statussave.StatusSaveActivity;
import com.zendabex.clone.statussave.fragments.RecentFragment;
import com.zendabex.clone.whatscleaner.WhatsCleanerActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it fixes how target is cast.
     */
    public final byte kind;
    public final Object target;

    public ClickDispatcher2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Every click counts as user interaction first, even one that matches neither
                // overflow button.
                OverflowControlsManager manager = (OverflowControlsManager) target;
                manager.onUserInteraction();
                if (view.getId() == R.id.exo_overflow_show) {
                    manager.overflowShowAnimator.start();
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    manager.overflowHideAnimator.start();
                }
                return;
            }
            case 1:
                RecentFragment.onViewClicked((RecentFragment) target, view);
                return;
            case 2: {
                SettingsActivity activity = (SettingsActivity) target;
                int stability = SettingsActivity.stability;
                // When closeDirectly is false, the activity runs ExitHelper.runBeforeExit with an
                // ActivityAction instead of finishing, so any exit step happens before the screen
                // closes.
                if (!((SettingsState) activity.settingsState.getValue()).closeDirectly) {
                    ExitHelper helper = ExitHelper.INSTANCE;
                    ExitHelper.runBeforeExit(activity, new ActivityAction(activity, (byte) 0));
                } else {
                    activity.finish();
                }
                return;
            }
            case 3: {
                // Two target types share this kind: a ShareLinkFragment takes its text from the
                // link state, and any other target is cast to ShareReceiptBottomSheet.
                if (target instanceof ShareLinkFragment) {
                ShareLinkFragment fragment = (ShareLinkFragment) target;
                LinkState state = (LinkState) fragment.linkState.getValue();
                String text;
                if (state instanceof ReadyLinkState) {
                    text = ((ReadyLinkState) state).link;
                } else if (state instanceof PendingLinkState) {
                    text = ((PendingLinkState) state).link;
                } else {
                    // Ready and pending states carry their own link; only the default state builds
                    // a new invite link, and any other state stops before the clipboard is
                    // touched.
                    if (!Intrinsics.areEqual(state, DefaultLinkState.INSTANCE)) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                    Context context = fragment.requireContext();
                    text = InviteLinks.create(context, LinkKind.INVITE);
                }
                // The clip label is "receipt" whichever path produced the text.
                Object systemService = fragment.requireContext().getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("receipt", text));
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                fragment.close();
                return;
                }
                ShareReceiptBottomSheet fragment = (ShareReceiptBottomSheet) target;
                // The copied text is the share link of the card's surface.
                String text = ShareSurfaceLabels.shareLink(fragment.requireContext(), (ShareSurface) fragment.surfaceLazy.getValue());
                Object systemService = fragment.requireContext().getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("receipt", text));
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                fragment.close();
                return;
            }
            case 4: {
                PreviewFragment fragment = (PreviewFragment) target;
                String filePath = fragment.filePath;
                // A null path or a file that no longer exists ends the click silently, with no
                // message to the user.
                if (filePath != null) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        Context context = fragment.requireContext();
                        String mimeType = FileTypes.mimeTypeOf(file);
                        // The authority is the package name plus ".provider", so it must match the
                        // FileProvider declared for this app or getUriForFile throws.
                        Uri uriForFile = FileProvider.getUriForFile(fragment.requireContext(),
                                fragment.requireActivity().getPackageName() + ".provider", file);
                        // The snackbar appears only when shareItemFile returns false.
                        if (!FileHelperKt.shareItemFile(context, mimeType, uriForFile)) {
                            FragmentBinding binding = fragment.binding;
                            Snackbar.make((ConstraintLayout) binding.root, "Cannot share right now please try again later!", Snackbar.LENGTH_LONG).show();
                        }
                    }
                }
                return;
            }
            case 5:
                SoundImageView.a((SoundImageView) target, view);
                return;
            case 6:
                StatusSaveActivity.onViewClicked((StatusSaveActivity) target, view);
                return;
            case 7: {
                WhatsCleanerActivity activity = (WhatsCleanerActivity) target;
                int stability = WhatsCleanerActivity.stability;
                // The click is handled as a system back press, so any registered back callbacks
                // run.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default:
                // Any kind not listed above, including negative values, ends here with the target
                // cast to ComponentImageView.
                com.mbridge.msdk.config.dynamic.utils.image.c.b((ComponentImageView) target, view);
                return;
        }
    }
}
