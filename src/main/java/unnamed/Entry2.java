package unnamed;

/** A metadata entry decoded from a section of a stream. */
public interface Entry2 extends Frame {
}
