package unnamed;

import android.webkit.ValueCallback;

import com.zendabex.clone.ZendaBexActivity;

/** Result of the chat-list probe run after login: once the chat list is there, the navigation script runs (its task drops a stale check). */
public final class ChatListCheck implements ValueCallback<String> {
    private final ZendaBexActivity activity;
    private final long id;

    public ChatListCheck(ZendaBexActivity activity, long id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onReceiveValue(String result) {
        if ("true".equals(result)) {
            new NavigationScriptTask(activity, id, (byte) 2).run();
        }
    }
}
