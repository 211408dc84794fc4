// Stand-in for the Qonversion SDK (billing, not served here): it answers unpaid.
package com.qonversion.android.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.dto.QonversionErrorCode;
import com.qonversion.android.sdk.dto.entitlements.QEntitlement;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.qonversion.android.sdk.listeners.QonversionProductsCallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Offers the app's two products with prices; no entitlement is ever active, a purchase fails as
 * billing is unavailable and a restore finds nothing. A test may install a subclass through
 * Companion.setSharedInstance.
 */
public class Qonversion {
    public static final Companion Companion = new Companion();
    private static Qonversion shared;

    private final Handler main = new Handler(Looper.getMainLooper());

    protected Qonversion() {
    }

    public static Qonversion initialize(QonversionConfig config) {
        if (shared == null) shared = new Qonversion();
        return shared;
    }

    public static Qonversion getSharedInstance() {
        return Companion.getSharedInstance();
    }

    public void checkEntitlements(QonversionEntitlementsCallback callback) {
        Map<String, QEntitlement> none = Collections.emptyMap();
        main.post(() -> callback.onSuccess(none));
    }

    public void products(QonversionProductsCallback callback) {
        Map<String, QProduct> products = new LinkedHashMap<>();
        products.put("yearly_7d_free_trial", new QProduct("yearly_7d_free_trial", "yearly-plan", 29_990_000L, "USD", "P1W"));
        products.put("monthly", new QProduct("monthly", "monthly-plan", 4_990_000L, "USD", null));
        main.post(() -> callback.onSuccess(products));
    }

    public void purchase(Activity activity, QProduct product, QonversionEntitlementsCallback callback) {
        main.post(() -> callback.onError(new QonversionError(QonversionErrorCode.BillingUnavailable,
                "Billing is unavailable: payments run through a stand-in")));
    }

    public void restore(QonversionEntitlementsCallback callback) {
        checkEntitlements(callback);
    }

    public void syncPurchases() {
    }

    public static final class Companion {
        public Qonversion getSharedInstance() {
            if (shared == null) {
                throw new IllegalStateException("Qonversion has not been initialized");
            }
            return shared;
        }

        public void setSharedInstance(Qonversion instance) {
            shared = instance;
        }
    }
}
