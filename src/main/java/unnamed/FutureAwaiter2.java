/** Stands for kotlinx-serialization's EmptySerializersModule. */
package unnamed;

public final class FutureAwaiter2 extends Owner implements JsonAdapter {
    public static final FutureAwaiter2 INSTANCE = new FutureAwaiter2();

    private FutureAwaiter2() {
    }
}
