/*
 * Holds a constant default value of zero, assigned in a static initializer.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int buildValue = BuildInfo.VALUE;
    }
}
