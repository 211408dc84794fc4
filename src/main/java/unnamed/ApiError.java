package unnamed;

/** Stands for play-services' ApiException: a call failed with a status. */
public class ApiError extends Exception {
    public final ApiStatus status;

    public ApiError(ApiStatus status) {
        super(status.code + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }
}
