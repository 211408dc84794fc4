package unnamed;

import java.util.LinkedHashMap;

/** Changes a copy of a MapMessage; the message it was made from is never changed. */
public final class MapMessageBuilder {
    public MapMessage message;
    private boolean shared = true;

    public MapMessageBuilder(MapMessage message) {
        this.message = message;
    }

    /** Copies the message before its first change, or after build() handed it out. */
    public void ensureMutable() {
        if (shared) {
            message = new MapMessage(new LinkedHashMap<>(message.getMap()));
            shared = false;
        }
    }

    public MapMessage build() {
        shared = true;
        return message;
    }
}
