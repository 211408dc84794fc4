package unnamed;

/** Label of the incognito switch. */
public enum SwitchStatus {
    On,
    Off,
    Busy
}
