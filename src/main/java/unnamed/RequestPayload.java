package unnamed;

/** Stands for OkHttp's RequestBody. */
public abstract class RequestPayload {
}
