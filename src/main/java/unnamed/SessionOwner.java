package unnamed;

public final class SessionOwner {
}
