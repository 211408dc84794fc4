package unnamed;

/** State of the incognito hooks in the page (see ConnectionTimer). */
public enum ClonerState {
    READY,
    ARMING,
    UNAVAILABLE
}
