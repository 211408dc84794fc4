package unnamed;

public final class DeclarationChecks {
    /** Enum entries sort ahead of every other declaration. */
    public static boolean ranksFirst(DeclarationNode declaration) {
        return declaration instanceof ClassNode && ((ClassNode) declaration).isEnumEntry();
    }
}
