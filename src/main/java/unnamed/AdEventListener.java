package unnamed;

/** Stands for the ads SDK's ad event listener type. */
public interface AdEventListener {
    /** Told of an event of the shown ad; listeners that do not track events ignore it. */
    default void onAdEvent(AdEvent event) {
    }
}
