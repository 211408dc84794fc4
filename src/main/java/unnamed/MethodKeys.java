/*
 * Holds two shared Identifier constants, built from the names getFirst and getLast.
 */
package unnamed;

public abstract class MethodKeys {
    public static final Identifier GET_FIRST = Identifier.of("getFirst");
    public static final Identifier GET_LAST = Identifier.of("getLast");
}
