package unnamed;

/** The owner a TokenHolder holds a token for. */
public interface TokenOwner {
}
