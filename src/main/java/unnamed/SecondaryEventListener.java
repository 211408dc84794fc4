package unnamed;

/** Stands for the ads SDK's second ad event listener. */
public interface SecondaryEventListener {
    void onSecondaryEvent();
}
