package unnamed;

public interface EventSink {
    void handle(EventInfo event);
}
