package unnamed;

/** Stands for play-services' Status: a status code and its message. */
public final class ApiStatus {
    public final int code;
    public final String message;

    public ApiStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
