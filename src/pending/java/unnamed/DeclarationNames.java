package unnamed;

public final class DeclarationNames {
    public static DeclarationName fullNameOf(ClassDeclaration declaration) {
        return declaration.getFullName();
    }
}
