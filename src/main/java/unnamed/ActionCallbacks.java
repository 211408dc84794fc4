/*
 * Listener contract: several event notifications, one carrying an index, plus refresh, dismiss,
 * resume, pause, stop and reset hooks.
 */
package unnamed;

public interface ActionCallbacks {
    void onFirstEvent();

    void onSecondEvent();

    void onThirdEvent();

    void onIndexedEvent(int index);

    void onFourthEvent();

    void onRefresh();

    void onDismiss();

    void onResume();

    void onPause();

    void onStop();

    void onReset();
}
