/*
 * Writes an optional string and an optional int into a target chosen by kind. Kind 0 writes into a
 * Bundle's nested pii bundle, kind 1 writes topics values into a Bundle while a config flag is on,
 * and any other kind writes into a JSONObject's nested pii object. An int of -1 means the value is
 * absent.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsWriter implements SignalWriter {
    public final int intValue;
    public final String stringValue;
    public final byte kind;

    public ParamsWriter(String str, byte b2, int i2) {
        this.kind = b2;
        this.stringValue = str;
        this.intValue = i2;
    }

    @Override
    public final void write(Object obj) {
        int i = this.kind;
        int i2 = this.intValue;
        String str = this.stringValue;
        switch (i) {
            case 0:
                Bundle bundle = (Bundle) obj;
                // Both values are required. For example, pvid "abc" with an int of -1 writes
                // nothing.
                if (!TextUtils.isEmpty(str) && i2 != -1) {
                    Bundle piiBundle = BundleUtils.getOrCreateBundle(bundle, "pii");
                    // The nested bundle is fetched or created and then put back, so a newly
                    // created one is attached to the outer bundle.
                    bundle.putBundle("pii", piiBundle);
                    piiBundle.putString("pvid", str);
                    piiBundle.putInt("pvid_s", i2);
                    return;
                }
                return;
            case 1:
                BaseBundle baseBundle = (Bundle) obj;
                SettingKey setting = SettingKeys.TOPICS_SIGNALS;
                // Nothing is written unless the TOPICS_SIGNALS flag is on. When it is on, the
                // string and the int are each written only if present.
                if (((Boolean) ConfigHolder2.instance.flags.get(setting)).booleanValue()) {
                    if (!TextUtils.isEmpty(str)) {
                        baseBundle.putString("topics", str);
                    }
                    if (i2 != -1) {
                        baseBundle.putInt("atps", i2);
                        return;
                    }
                    return;
                }
                return;
            default:
                JSONObject jSONObject = (JSONObject) obj;
                if (!TextUtils.isEmpty(str) && i2 != -1) {
                    try {
                        // A JSONException while fetching the nested object or putting a value is
                        // logged, and writing stops.
                        JSONObject piiObject = JsonUtils.getOrCreateObject("pii", jSONObject);
                        piiObject.put("pvid", str);
                        piiObject.put("pvid_s", i2);
                    } catch (JSONException unused) {
                        FailureLog.log();
                        return;
                    }
                }
                return;
        }
    }
}
