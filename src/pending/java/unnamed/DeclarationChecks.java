package unnamed;

public final class DeclarationChecks {
    /** Enum entries sort ahead of every other declaration. */
    public static boolean ranksFirst(Declaration declaration) {
        return declaration instanceof ClassDeclaration && ((ClassDeclaration) declaration).isEnumEntry();
    }
}
