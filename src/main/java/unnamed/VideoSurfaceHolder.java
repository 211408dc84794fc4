package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

// The video surface of a GL view and the listeners told when it goes away.
public final class VideoSurfaceHolder {
    public static final int STATE_FLAG = 0;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
