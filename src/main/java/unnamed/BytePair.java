/*
 * Holds two bytes, narrowing each int argument to its low eight bits.
 */
package unnamed;

public final class BytePair {
    public final byte first;
    public final byte second;

    public BytePair(int first, int second) {
        this.first = (byte)first;
        this.second = (byte)second;
    }
}
