package unnamed;

/** A logged event that carries origin details (see OriginInfo). */
public interface OriginEvent {
}
