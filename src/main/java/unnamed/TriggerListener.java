package unnamed;

/** Stands for the ads SDK's listener told when a callback relay is triggered. */
public interface TriggerListener {
    void onTriggered();
}
