package unnamed;

public interface ClassDeclaration extends Declaration {
    boolean isEnumEntry();

    DeclarationName getFullName();
}
