package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Google Play purchase tracking over the bound billing service (TaggedRunnable kind 28 queries
 * it): tokens already tracked are not sent again.
 */
public final class PurchaseTracker {
    public static final MethodFinder METHOD_FINDER = new MethodFinder();
    /** The billing service's interface class, set when the service is bound. */
    public static Class BILLING_SERVICE_CLASS;

    /** OneSignal's IApplicationService. */
    public final Object applicationService;
    /** A PreferenceStoreImpl. */
    public final Object preferences;
    /** Receives the product ids of new purchases. */
    public final Function1 purchaseSink;
    public final List<String> trackedTokens = new ArrayList<>();
    public Object billingService;
    public Method getPurchases;
    public boolean querying;
    public boolean hasExistingPurchases;

    public PurchaseTracker(Object applicationService, Object preferences, Function1 purchaseSink) {
        this.applicationService = applicationService;
        this.preferences = preferences;
        this.purchaseSink = purchaseSink;
    }

    public static final class MethodFinder {
        /** The service's getPurchases(int, String, String, String), or null. */
        public static Method getPurchasesMethod(Class cls) {
            for (Method method : cls.getMethods()) {
                Class[] types = method.getParameterTypes();
                if (method.getName().equals("getPurchases") && types.length == 4 && types[0] == int.class
                        && types[1] == String.class && types[2] == String.class && types[3] == String.class) {
                    return method;
                }
            }
            return null;
        }
    }

    /** Marks the tokens tracked, saves them, then hands the product ids on. */
    public void sendPurchases(ArrayList skus, ArrayList tokens) {
        trackedTokens.addAll(tokens);
        ((PreferenceStoreImpl) preferences).saveValue("GTPlayerPurchases", "purchaseTokens", new JSONArray(trackedTokens).toString());
        purchaseSink.invoke(skus);
    }
}
