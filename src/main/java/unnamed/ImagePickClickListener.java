/*
 * Dispatches the feedback screen's button clicks, chosen by the kind byte. The kinds toggle a
 * label selection, clear the picked image, open the system image picker, submit, or leave the
 * screen. All state lives in the fragment: the selected label view, the picked bitmap and the view
 * binding. Submitting needs a selected label. It passes that label's text and the trimmed details
 * text to a coroutine started in the fragment's lifecycle scope.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import kotlin.text.StringsKt;

public final class ImagePickClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final byte kind;
    public final FeedbackFragment fragment;

    public ImagePickClickListener(FeedbackFragment feedbackFragment, byte kind) {
        this.kind = kind;
        this.fragment = feedbackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedbackFragment feedbackFragment = this.fragment;
                // The previous label is always deselected first, so at most one label shows as
                // selected.
                TextView textView = feedbackFragment.imageLabel;
                if (textView != null) {
                    textView.setSelected(false);
                }

                // Clicking the label that is already selected clears the selection; clicking
                // another one makes it the selection. Both paths refresh the submit state.
                if (Checks.areEqual(feedbackFragment.imageLabel, view)) {
                    feedbackFragment.imageLabel = null;
                    feedbackFragment.updateSubmitState();
                    return;
                } else {
                    view.setSelected(true);
                    feedbackFragment.imageLabel = (TextView) view;
                    feedbackFragment.updateSubmitState();
                    return;
                }
            case 1:
                FeedbackFragment feedbackFragment2 = this.fragment;
                // Clearing the bitmap and hiding both the preview and its card returns the screen
                // to its no-image state. The getClass calls fail fast if the binding is null.
                feedbackFragment2.selectedBitmap = null;
                FeedbackScreenBinding viewBinding = feedbackFragment2.getBinding();
                viewBinding.getClass();
                ((ImageView) viewBinding.imagePreview).setImageBitmap(null);

                FeedbackScreenBinding viewBinding2 = feedbackFragment2.getBinding();
                viewBinding2.getClass();
                ((ImageView) viewBinding2.imagePreview).setVisibility(View.GONE);

                FeedbackScreenBinding viewBinding3 = feedbackFragment2.getBinding();
                viewBinding3.getClass();
                ((CardView) viewBinding3.imagePreviewCard).setVisibility(View.GONE);
                return;
            case 2:
                // The picker's result comes back through the fragment's launcher.
                this.fragment.imagePickerLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), null);
                return;
            case 3:
                FeedbackFragment feedbackFragment3 = this.fragment;
                FeedbackScreenBinding viewBinding4 = feedbackFragment3.getBinding();
                viewBinding4.getClass();
                // Leading and trailing whitespace is removed from the details text before
                // submitting.
                String comment = StringsKt.trim((CharSequence) ((EditText) viewBinding4.etDetails).getText().toString()).toString();

                TextView textView2 = feedbackFragment3.imageLabel;
                CharSequence text = textView2 != null ? textView2.getText() : null;
                String label = text != null ? text.toString() : null;
                // With no selected label nothing is submitted and the button stays enabled.
                if (label == null) {
                    return;
                }

                // Disabling the button and dimming it to half opacity blocks a second submit while
                // the coroutine runs.
                FeedbackScreenBinding viewBinding5 = feedbackFragment3.getBinding();
                viewBinding5.getClass();
                ((MaterialButton) viewBinding5.btnSubmit).setEnabled(false);

                FeedbackScreenBinding viewBinding6 = feedbackFragment3.getBinding();
                viewBinding6.getClass();
                ((MaterialButton) viewBinding6.btnSubmit).setAlpha(0.5f);

                CoroutineLauncher.launch(LifecycleScopes.scopeOf(feedbackFragment3), DispatcherHolder.dispatcher, null, new PreloadCoroutine(feedbackFragment3, label, comment, null), 2);
                return;
            default:
                // Any other kind just leaves the screen.
                this.fragment.getParentFragmentManager().popBackStack();
                return;
        }
    }
}
