package unnamed;

public interface PropertyDeclaration extends Declaration {
    /** The extension receiver, or null for a member property. */
    Object getReceiver();
}
