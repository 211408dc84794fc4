package unnamed;

/** What the incognito menu item and its switch show for a controller state. */
public final class SwitchModel {
    public final boolean visible;
    public final boolean isEnabled;
    public final boolean isChecked;
    public final SwitchState switchState;
    public final PartialState coverageState;
    public final SwitchStatus status;
    public final TrackTint trackTint;

    public SwitchModel(boolean visible, boolean isEnabled, boolean isChecked, SwitchState switchState, PartialState coverageState, SwitchStatus status, TrackTint trackTint) {
        this.visible = visible;
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.switchState = switchState;
        this.coverageState = coverageState;
        this.status = status;
        this.trackTint = trackTint;
    }

    /**
     * An unavailable controller hides the item. Enabled incognito shows ARMING until the hooks are
     * ready, then ON; ON is partial unless every hook took (hooked).
     */
    public static SwitchModel resolve(ClonerState state, boolean enabled, boolean hooked) {
        boolean available = state != ClonerState.UNAVAILABLE;
        SwitchState switchState = !enabled ? SwitchState.OFF : state == ClonerState.ARMING ? SwitchState.ARMING : SwitchState.ON;
        PartialState coverage = switchState == SwitchState.ON && !hooked ? PartialState.PARTIAL : PartialState.COMPLETE;
        SwitchStatus status = switchState == SwitchState.OFF ? SwitchStatus.Off : switchState == SwitchState.ARMING ? SwitchStatus.Busy : SwitchStatus.On;
        TrackTint tint = switchState != SwitchState.ON ? TrackTint.NEUTRAL : coverage == PartialState.PARTIAL ? TrackTint.PARTIAL : TrackTint.PROTECTED;
        return new SwitchModel(available, available, enabled, switchState, coverage, status, tint);
    }
}
