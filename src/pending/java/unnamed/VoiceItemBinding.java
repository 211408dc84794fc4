package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of voice_item. */
public final class VoiceItemBinding implements ViewBinding {
    private final CardView rootView;
    public final CardView cvVoiceContainer;
    public final ImageView ivPlay;
    public final SeekBar sbVoice;
    public final TextView tvDate;
    public final TextView tvDuration;
    public final TextView tvVoiceTitle;

    public VoiceItemBinding(CardView rootView, CardView cvVoiceContainer, ImageView ivPlay, SeekBar sbVoice, TextView tvDate, TextView tvDuration, TextView tvVoiceTitle) {
        this.rootView = rootView;
        this.cvVoiceContainer = cvVoiceContainer;
        this.ivPlay = ivPlay;
        this.sbVoice = sbVoice;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvVoiceTitle = tvVoiceTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static VoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voice_item, parent, attachToParent);
        return bind(root);
    }

    public static VoiceItemBinding bind(View rootView) {
        int[] ids = {R.id.cvVoiceContainer, R.id.ivPlay, R.id.sbVoice, R.id.tvDate, R.id.tvDuration, R.id.tvVoiceTitle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new VoiceItemBinding((CardView) rootView, (CardView) views[0], (ImageView) views[1], (SeekBar) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
