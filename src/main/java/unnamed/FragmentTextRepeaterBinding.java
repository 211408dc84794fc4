package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.zendabex.clone.R;

/** View binding of fragment_text_repeater. */
public final class FragmentTextRepeaterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public LinearLayout adContainer;
    public MaterialButton buttonRepeat;
    public TextInputEditText editTextInput;
    public TextInputEditText editTextRepeatCount;
    public TextView textViewResult;
    public Toolbar toolbar;

    /** The fragment sets the views one by one; the root is not kept. */
    public FragmentTextRepeaterBinding() {
        this.rootView = null;
    }

    public FragmentTextRepeaterBinding(ConstraintLayout rootView, LinearLayout adContainer, MaterialButton buttonRepeat, TextInputEditText editTextInput, TextInputEditText editTextRepeatCount, TextView textViewResult, Toolbar toolbar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.buttonRepeat = buttonRepeat;
        this.editTextInput = editTextInput;
        this.editTextRepeatCount = editTextRepeatCount;
        this.textViewResult = textViewResult;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTextRepeaterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_text_repeater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTextRepeaterBinding bind(View rootView) {
        int id = R.id.adContainer;
        LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.buttonRepeat;
        MaterialButton buttonRepeat = ViewBindings.findChildViewById(rootView, id);
        if (buttonRepeat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.editTextInput;
        TextInputEditText editTextInput = ViewBindings.findChildViewById(rootView, id);
        if (editTextInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.editTextRepeatCount;
        TextInputEditText editTextRepeatCount = ViewBindings.findChildViewById(rootView, id);
        if (editTextRepeatCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textViewResult;
        TextView textViewResult = ViewBindings.findChildViewById(rootView, id);
        if (textViewResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentTextRepeaterBinding((ConstraintLayout) rootView, adContainer, buttonRepeat, editTextInput, editTextRepeatCount, textViewResult, toolbar);
    }
}
