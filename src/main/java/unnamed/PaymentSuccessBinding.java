package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendabex.clone.R;

/** View binding of activity_payment_success. */
public final class PaymentSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnContinue;
    public final ImageView ivSuccess;
    public final RecyclerView recyclerView;
    public final TextView tvPlan;
    public final TextView tvPrice;
    public final TextView tvStartDate;

    private PaymentSuccessBinding(LinearLayout rootView, MaterialButton btnContinue, ImageView ivSuccess, RecyclerView recyclerView, TextView tvPlan, TextView tvPrice, TextView tvStartDate) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivSuccess = ivSuccess;
        this.recyclerView = recyclerView;
        this.tvPlan = tvPlan;
        this.tvPrice = tvPrice;
        this.tvStartDate = tvStartDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaymentSuccessBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment_success, null, false));
    }

    public static PaymentSuccessBinding bind(View rootView) {
        int id = R.id.btnContinue;
        MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue != null) {
            id = R.id.ivSuccess;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.tvPlan;
                    TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
                    if (tvPlan != null) {
                        id = R.id.tvPrice;
                        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
                        if (tvPrice != null) {
                            id = R.id.tvStartDate;
                            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
                            if (tvStartDate != null) {
                                return new PaymentSuccessBinding((LinearLayout) rootView, btnContinue, ivSuccess, recyclerView, tvPlan, tvPrice, tvStartDate);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
