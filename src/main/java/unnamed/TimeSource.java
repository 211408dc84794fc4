package unnamed;

/** Stands for media3's Clock. */
public interface TimeSource {
}
