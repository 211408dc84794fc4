package unnamed;

import java.util.function.Consumer;

/** Stands for the ads SDK's task that tells a volume monitor's listeners the new volume. */
public final class VolumeChangeNotifier implements Runnable {
    public final TaskRunnable2 source;
    public final float volume;

    public VolumeChangeNotifier(TaskRunnable2 source, float volume) {
        this.source = source;
        this.volume = volume;
    }

    @Override
    public void run() {
        for (Consumer<Float> listener : ((VolumeMonitor) source.target).listeners) {
            listener.accept(volume);
        }
    }
}
