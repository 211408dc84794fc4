package unnamed;

/** A load stage that finished, by name; stage holds its LoadStage. */
public final class StageEvent {
    public final String name;
    public final Object stage;

    public StageEvent(String name, Object stage) {
        this.name = name;
        this.stage = stage;
    }
}
