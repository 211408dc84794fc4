package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.zendabex.clone.R;

/** View binding of activity_direct_chat. */
public final class DirectChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton btnBack;
    public final CountryCodePicker countryPicker;
    public final EditText phoneInput;
    public final EditText messageInput;
    public final RadioGroup rgWhatsAppType;
    public final Button btnSend;
    public final TextView tvNoHistory;
    public final FrameLayout historyListContainer;
    public final RecyclerView rvHistory;
    /** The root and the WhatsApp type group under the names SendClickListener reads. */
    public final LinearLayout root;
    public final RadioGroup appGroup;

    public DirectChatBinding(LinearLayout rootView, ImageButton btnBack, CountryCodePicker countryPicker, EditText phoneInput, EditText messageInput, RadioGroup rgWhatsAppType, Button btnSend, TextView tvNoHistory, FrameLayout historyListContainer, RecyclerView rvHistory) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
        this.messageInput = messageInput;
        this.rgWhatsAppType = rgWhatsAppType;
        this.btnSend = btnSend;
        this.tvNoHistory = tvNoHistory;
        this.historyListContainer = historyListContainer;
        this.rvHistory = rvHistory;
        this.root = rootView;
        this.appGroup = rgWhatsAppType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DirectChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_direct_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DirectChatBinding bind(View rootView) {
        int id;
        id = R.id.btnBack;
        ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.countryPicker;
        CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
        if (countryPicker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.phoneInput;
        EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
        if (phoneInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.messageInput;
        EditText messageInput = ViewBindings.findChildViewById(rootView, id);
        if (messageInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rgWhatsAppType;
        RadioGroup rgWhatsAppType = ViewBindings.findChildViewById(rootView, id);
        if (rgWhatsAppType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnSend;
        Button btnSend = ViewBindings.findChildViewById(rootView, id);
        if (btnSend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvNoHistory;
        TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
        if (tvNoHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.historyListContainer;
        FrameLayout historyListContainer = ViewBindings.findChildViewById(rootView, id);
        if (historyListContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rvHistory;
        RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
        if (rvHistory == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new DirectChatBinding((LinearLayout) rootView, btnBack, countryPicker, phoneInput, messageInput, rgWhatsAppType, btnSend, tvNoHistory, historyListContainer, rvHistory);
    }
}
