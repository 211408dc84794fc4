package unnamed;

/** Stands for Glide's manager Lifecycle: where lifecycle listeners are added and removed. */
public interface ObserverRegistry extends com.bumptech.glide.manager.Lifecycle {
}
