/** A limit-level enum value with its wire number. */
package unnamed;

public final class LimitLevel {
    public final int number;

    public LimitLevel(int number) {
        this.number = number;
    }
}
