package unnamed;

import android.widget.Toast;

/** Work posted to the main thread; kind 29 shows a web bridge message as a toast. */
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
            case 29:
                Toast.makeText(((WhatsAppWebBridge) first).activity, (String) second, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
