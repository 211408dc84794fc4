/** Stands for the repeated item lite message of LogRequestBatch; none of its fields is read here. */
package unnamed;

public final class LogItem extends PlainMessage {
    private static final LogItem DEFAULT_INSTANCE = register(new LogItem());
}
