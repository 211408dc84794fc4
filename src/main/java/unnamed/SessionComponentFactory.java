package unnamed;

public interface SessionComponentFactory {
    ComponentBuilder newBuilder(SessionParams params);
}
