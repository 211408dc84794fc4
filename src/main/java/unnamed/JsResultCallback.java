package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

// Receives what a page script returned (e.g. "details_closed"); it is only logged.
public final class JsResultCallback implements ValueCallback<String> {
    public final byte kind;

    public JsResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String result) {
        Log.d("JsResult", String.valueOf(result));
    }
}
