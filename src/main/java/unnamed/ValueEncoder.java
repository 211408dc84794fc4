package unnamed;

/** Stands for a firebase-encoders encoder whose only method is named fail (value, context). */
public interface ValueEncoder extends Encoder {
    void fail(Object value, Object writer);

    @Override
    default void encode(Object value, Object writer) {
        fail(value, writer);
    }
}
