package unnamed;

/** Stands for media3's SpliceCommand. */
public abstract class SpliceCommand extends CommandEntry {
    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
