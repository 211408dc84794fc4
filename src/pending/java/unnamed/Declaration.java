package unnamed;

/** A named declaration: class, constructor, property, function or type alias. */
public interface Declaration {
    DeclarationName getName();
}
