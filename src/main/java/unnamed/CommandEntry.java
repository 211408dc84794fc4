package unnamed;

/** A decoded SCTE-35 splice command. */
public abstract class CommandEntry implements Entry2 {
}
