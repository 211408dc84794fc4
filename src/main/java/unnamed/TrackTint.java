package unnamed;

public enum TrackTint {
    NEUTRAL,
    PROTECTED,
    PARTIAL
}
