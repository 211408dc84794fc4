package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;

/**
 * The "ZendaBexPage" JavaScript interface. The reporter script that FragmentHelper.applyTo puts in
 * each page calls onPageState with the load count it was given; reports of an older load are dropped.
 */
public final class WebPageInterface {
    private final Function0 loadCount;
    private final LoginStateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WebPageInterface(Function0 loadCount, LoginStateListener listener) {
        this.loadCount = loadCount;
        this.listener = listener;
    }

    @JavascriptInterface
    public void onPageState(int token, String state, int width, int height, float scale) {
        LoadState loadState = "logged_in".equals(state) ? LoadState.LOGGED_IN : "logged_out".equals(state) ? LoadState.LOGGED_OUT : LoadState.LOADING;
        LoginStateEvent event = new LoginStateEvent(loadState, width, height, scale);
        handler.post(() -> {
            if (token == ((Number) loadCount.invoke()).intValue()) {
                listener.onLoginStateChanged(event);
            }
        });
    }
}
