package unnamed;

/** Stands for FlatBuffers' Utf8: the codec instance tables share, made on first use. */
public final class LazySingleton {
    public static LazySingleton instance;
    public final byte kind;

    public LazySingleton(byte kind) {
        this.kind = kind;
    }
}
