package unnamed;

/** Stands for firebase-encoders' ObjectEncoder in its accept(value, context) form. */
public interface ke4 extends Encoder {
    void accept(Object value, Object writer);

    @Override
    default void encode(Object value, Object writer) {
        accept(value, writer);
    }
}
