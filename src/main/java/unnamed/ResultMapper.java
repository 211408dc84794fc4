package unnamed;

/** Maps one result to another. */
public interface ResultMapper {
    Object apply(Object value);
}
