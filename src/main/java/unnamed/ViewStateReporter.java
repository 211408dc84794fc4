package unnamed;

/** Stands for the ads SDK's ad-view state reporter: sends one view event to the ad and refreshes the reported state. */
public interface ViewStateReporter {
    void sendEvent(String event, String key, String value);

    void refresh();
}
