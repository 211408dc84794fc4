package unnamed;

import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.webs.BaseWebCloner;

/** Posted work of the WhatsApp Web screens: 2 ends the back-to-exit window, 3 checks incognito expiry. */
public final class DelayedRunnable implements Runnable {
    private final ClientHost host;
    private final int kind;

    public DelayedRunnable(ClientHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            if (host instanceof ZendaBexActivity) {
                ((ZendaBexActivity) host).setExitPending(false);
            } else {
                ((BaseWebCloner) host).setExitPending(false);
            }
        } else if (host instanceof ZendaBexActivity) {
            ((ZendaBexActivity) host).expireIncognitoIfNeeded();
        } else {
            ((BaseWebCloner) host).checkIncognitoExpired();
        }
    }
}
