package unnamed;

public final class SessionRequest {
    public Object params;
}
