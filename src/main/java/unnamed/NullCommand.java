package unnamed;

/** Stands for media3's SpliceNullCommand. */
public final class NullCommand extends SpliceCommand {
}
