package unnamed;

/** Old name of Character.compare. */
public final class CharOrder {
    public static int compare(char a, char b) {
        return Character.compare(a, b);
    }
}
