package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.zendabex.clone.R;

/** View binding of activity_hidden_text. */
public final class ActivityHiddenTextBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ImageButton btnBack;
    public final TextInputEditText coverTextInput;
    public final TextInputEditText hiddenTextInput;
    public final TextInputEditText keyInput;
    public final MaterialButton btnHide;
    public final MaterialButton btnReveal;

    public ActivityHiddenTextBinding(ScrollView rootView, ImageButton btnBack, TextInputEditText coverTextInput, TextInputEditText hiddenTextInput, TextInputEditText keyInput, MaterialButton btnHide, MaterialButton btnReveal) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.coverTextInput = coverTextInput;
        this.hiddenTextInput = hiddenTextInput;
        this.keyInput = keyInput;
        this.btnHide = btnHide;
        this.btnReveal = btnReveal;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityHiddenTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_hidden_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHiddenTextBinding bind(View rootView) {
        int id = R.id.btnBack;
        ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.coverTextInput;
        TextInputEditText coverTextInput = ViewBindings.findChildViewById(rootView, id);
        if (coverTextInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.hiddenTextInput;
        TextInputEditText hiddenTextInput = ViewBindings.findChildViewById(rootView, id);
        if (hiddenTextInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.keyInput;
        TextInputEditText keyInput = ViewBindings.findChildViewById(rootView, id);
        if (keyInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnHide;
        MaterialButton btnHide = ViewBindings.findChildViewById(rootView, id);
        if (btnHide == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnReveal;
        MaterialButton btnReveal = ViewBindings.findChildViewById(rootView, id);
        if (btnReveal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityHiddenTextBinding((ScrollView) rootView, btnBack, coverTextInput, hiddenTextInput, keyInput, btnHide, btnReveal);
    }
}
