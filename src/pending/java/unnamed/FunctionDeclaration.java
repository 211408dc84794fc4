package unnamed;

public interface FunctionDeclaration extends Declaration {
    /** The extension receiver, or null for a member function. */
    Object getReceiver();
}
