/** Stands for the nested lite message ProtoMessage2 keeps; none of its fields is read here. */
package unnamed;

public final class ProtoDetail extends PlainMessage {
    private static final ProtoDetail DEFAULT_INSTANCE = register(new ProtoDetail());
}
