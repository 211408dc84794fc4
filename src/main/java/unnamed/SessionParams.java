package unnamed;

public final class SessionParams {
}
