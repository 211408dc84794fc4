package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Runs callbacks on a handler's thread. */
public final class CallbackExecutor implements Executor {
    public final Handler handler;
    public final byte kind;

    public CallbackExecutor(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
