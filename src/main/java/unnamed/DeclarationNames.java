package unnamed;

public final class DeclarationNames {
    public static SymbolName fullNameOf(ClassNode declaration) {
        return declaration.getFullName();
    }
}
