package unnamed;

public final class SessionModule {
}
