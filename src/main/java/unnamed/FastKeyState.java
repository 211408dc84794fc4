/** The second copy of Tink's ChaCha20Util that the fast cipher path calls. */
package unnamed;

public final class FastKeyState {
    public static int[] fromKey(byte[] input) {
        return StandardKeyState.fromKey(input);
    }

    public static void permuteInPlace(int[] state) {
        StandardKeyState.permuteInPlace(state);
    }
}
