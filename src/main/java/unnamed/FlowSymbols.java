/** Stands for kotlinx.coroutines' flow symbols: UNINITIALIZED marks a combine slot with no value yet. */
package unnamed;

public final class FlowSymbols {
    public static final Object UNINITIALIZED = new Object() {
        @Override
        public String toString() {
            return "UNINITIALIZED";
        }
    };

    private FlowSymbols() {
    }
}
