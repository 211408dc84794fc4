package unnamed;

public interface SessionComponent {
    SessionConfig getConfig();
}
