package unnamed;

import android.media.AudioManager;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Stands for the ads SDK's media volume monitor: the last volume read (0..1) and the listeners told of changes. */
public final class VolumeMonitor {
    public final AtomicBoolean pending = new AtomicBoolean();
    public final AtomicReference<Float> lastVolume = new AtomicReference<>(0.0f);
    public final CopyOnWriteArrayList<Consumer<Float>> listeners = new CopyOnWriteArrayList<>();
    public final AudioManager audioManager;
    public final Handler handler;

    public VolumeMonitor(AudioManager audioManager, Handler handler) {
        this.audioManager = audioManager;
        this.handler = handler;
    }
}
