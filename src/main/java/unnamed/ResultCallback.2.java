package unnamed;

public interface ResultCallback {
  /**
   * Receives an event together with the completion to continue with.
   */
  void onResult(Object event, Completion nextState);
}
