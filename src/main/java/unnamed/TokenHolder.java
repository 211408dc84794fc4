package unnamed;

/** Holds a token for its owner. */
public class TokenHolder {
    public final TokenOwner owner;

    public TokenHolder(TokenOwner owner) {
        this.owner = owner;
    }
}
