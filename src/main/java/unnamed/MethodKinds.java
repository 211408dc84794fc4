/** Maps a dynamicMethod id (MethodToInvoke ordinal + 1) back to the ordinal. */
package unnamed;

public final class MethodKinds {
    public static int ordinalOf(int methodId) {
        return methodId - 1;
    }
}
