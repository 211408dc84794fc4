package unnamed;

/** An empty byte store: the default data of a ByteCursor. */
public final class ByteStore implements Cloneable {
    public byte[] bytes = new byte[0];
}
