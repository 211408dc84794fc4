package unnamed;

public interface ConstructorDeclaration extends Declaration {
}
