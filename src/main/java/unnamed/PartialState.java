package unnamed;

public enum PartialState {
    COMPLETE,
    PARTIAL
}
