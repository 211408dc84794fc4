/** Maps a status enum number to its unboxed value (ordinal + 1; 0 when unknown), taking numbers as ordinals. */
package unnamed;

public final class StatusCodes {
    public static int fromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
