package unnamed;

public enum SwitchState {
    OFF,
    ARMING,
    ON
}
