package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zendabex.clone.R;

/** View binding of fragment_feedback. */
public final class FeedbackScreenBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ImageButton btnBack;
    public final TextView chipLogin;
    public final TextView chipLogout;
    public final TextView chipDownload;
    public final TextView chipAds;
    public final TextView chipOthers;
    public final EditText etDetails;
    public final CardView imagePreviewCard;
    public final ImageView imagePreview;
    public final MaterialButton btnCamera;
    public final MaterialButton btnRemoveImage;
    public final MaterialButton btnSubmit;

    public FeedbackScreenBinding(ScrollView rootView, ImageButton btnBack, TextView chipLogin, TextView chipLogout, TextView chipDownload, TextView chipAds, TextView chipOthers, EditText etDetails, CardView imagePreviewCard, ImageView imagePreview, MaterialButton btnCamera, MaterialButton btnRemoveImage, MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.chipLogin = chipLogin;
        this.chipLogout = chipLogout;
        this.chipDownload = chipDownload;
        this.chipAds = chipAds;
        this.chipOthers = chipOthers;
        this.etDetails = etDetails;
        this.imagePreviewCard = imagePreviewCard;
        this.imagePreview = imagePreview;
        this.btnCamera = btnCamera;
        this.btnRemoveImage = btnRemoveImage;
        this.btnSubmit = btnSubmit;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FeedbackScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackScreenBinding bind(View rootView) {
        int id;
        id = R.id.btnBack;
        ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.chipLogin;
        TextView chipLogin = ViewBindings.findChildViewById(rootView, id);
        if (chipLogin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.chipLogout;
        TextView chipLogout = ViewBindings.findChildViewById(rootView, id);
        if (chipLogout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.chipDownload;
        TextView chipDownload = ViewBindings.findChildViewById(rootView, id);
        if (chipDownload == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.chipAds;
        TextView chipAds = ViewBindings.findChildViewById(rootView, id);
        if (chipAds == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.chipOthers;
        TextView chipOthers = ViewBindings.findChildViewById(rootView, id);
        if (chipOthers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.etDetails;
        EditText etDetails = ViewBindings.findChildViewById(rootView, id);
        if (etDetails == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imagePreviewCard;
        CardView imagePreviewCard = ViewBindings.findChildViewById(rootView, id);
        if (imagePreviewCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imagePreview;
        ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
        if (imagePreview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnCamera;
        MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
        if (btnCamera == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnRemoveImage;
        MaterialButton btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
        if (btnRemoveImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnSubmit;
        MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FeedbackScreenBinding((ScrollView) rootView, btnBack, chipLogin, chipLogout, chipDownload, chipAds, chipOthers, etDetails, imagePreviewCard, imagePreview, btnCamera, btnRemoveImage, btnSubmit);
    }
}
