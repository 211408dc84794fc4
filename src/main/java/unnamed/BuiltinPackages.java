/** Stands for kotlin-reflect's StandardNames: the names of the built-in packages. */
package unnamed;

public final class BuiltinPackages {
    public static final ItemKey REFLECT = new ItemKey("kotlin.reflect");

    private BuiltinPackages() {
    }
}
