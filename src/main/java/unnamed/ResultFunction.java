package unnamed;

/** Stands for Guava's Function as used by futures' transform: maps a result to another. */
public interface ResultFunction {
    Object apply(Object input);
}
