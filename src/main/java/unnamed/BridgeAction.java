package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Lazy factories of the web bridge: kind 0 makes the MediaStore saver, kind 1 the staging folder. */
public final class BridgeAction implements Function0<Object> {
    public final WhatsAppWebBridge bridge;
    public final byte kind;

    public BridgeAction(WhatsAppWebBridge bridge, byte kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new MediaStoreSaver(bridge.activity);
        }
        File directory = new File(bridge.activity.getCacheDir(), "downloads");
        directory.mkdirs();
        return directory;
    }
}
