package unnamed;

public enum AdLoadState {
    IDLE,
    LOADING,
    LOADED,
    FAILED
}
