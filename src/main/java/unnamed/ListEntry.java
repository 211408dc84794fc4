/** Stands for the repeated entry lite message of ProtoMessage; none of its fields is read here. */
package unnamed;

public final class ListEntry extends PlainMessage {
    private static final ListEntry DEFAULT_INSTANCE = register(new ListEntry());
}
