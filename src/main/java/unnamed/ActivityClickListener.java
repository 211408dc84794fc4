/*
 * Forwards a click to the payment-success screen's proceed method, and kind chooses how. Kind 0
 * first disables the clicked view, so a repeat tap on that view cannot reach proceed again. Any
 * other kind calls proceed directly.
 */
package unnamed;

import android.view.View;

import com.zendabex.clone.PaymentSuccessActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final byte kind;

    public final PaymentSuccessActivity activity;

    public ActivityClickListener(PaymentSuccessActivity paymentSuccessActivity, byte kind) {
        this.kind = kind;
        this.activity = paymentSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int state = PaymentSuccessActivity.screenState;
                view.setEnabled(false);
                this.activity.proceed();
                return;
            }
            default: {
                int state = PaymentSuccessActivity.screenState;
                this.activity.proceed();
                return;
            }
        }
    }
}
