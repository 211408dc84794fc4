package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands for media3's SpliceScheduleCommand: the scheduled splice events. */
public final class SpliceScheduleCommand extends SpliceCommand {
    public final List events;

    public SpliceScheduleCommand(List events) {
        this.events = Collections.unmodifiableList(events);
    }
}
