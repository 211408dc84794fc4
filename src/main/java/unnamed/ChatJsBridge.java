package unnamed;

import android.webkit.JavascriptInterface;

// 聊天 JS 桥接

public final class ChatJsBridge {

    public final PageInterfaceHolder chat;

    public ChatJsBridge(PageInterfaceHolder chatHolder) {
        chat = chatHolder;
    }

    @JavascriptInterface
    public final void onChatClosed() {
        chat.chatOpen = false;
    }

    @JavascriptInterface
    public final void onChatOpened() {
        chat.chatOpen = true;
    }

    @JavascriptInterface
    public final void onLoginStateChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            // Script bridge calls come on a background thread; the WebView takes calls on its own
            chat.webView.post(() -> {
                chat.prepareLoginRefresh();
                chat.webView.evaluateJavascript("",
                        null);
                chat.finishLoginRefresh();
            });
        }
    }
}
