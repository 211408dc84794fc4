package unnamed;

public interface TypeAliasDeclaration extends Declaration {
}
