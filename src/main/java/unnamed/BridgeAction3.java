package unnamed;

import android.widget.Toast;

/** Work posted to a handler: kind 6 hands a media source event to its listener, kind 29 shows a web bridge message as a toast. */
public final class BridgeAction3 implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public BridgeAction3(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // An event for a media source listener, run on that listener's handler.
                ((ListenerAction) first).invoke((TrackListener) second);
                return;
            case 29:
                Toast.makeText(((WhatsAppWebBridge) first).activity, (String) second, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
