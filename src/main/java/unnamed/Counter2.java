/*
 * Abstract counter holder. The static increment reads getCount and writes that value plus one back
 * through setCount.
 */
package unnamed;

public abstract class Counter2 {
    public static void increment(Counter2 counter) {
        counter.setCount(counter.getCount() + 1);
    }

    public abstract Object getValue();

    public abstract void setCount(int value);

    public abstract int getCount();
}
