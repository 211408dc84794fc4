/** Maps a dynamicMethod id (MethodToInvoke ordinal + 1) back to the ordinal. */
package unnamed;

public final class MethodIds {
    public static int index(int methodId) {
        return methodId - 1;
    }
}
