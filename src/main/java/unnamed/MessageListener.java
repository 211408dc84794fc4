package unnamed;

/** Stands for media3's PlayerMessage.Target: handles a message of a type with its payload. */
public interface MessageListener {
}
