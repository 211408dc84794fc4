package unnamed;

/** okio's Buffer as the HTTP body sources fill it. */
public class DataBuffer extends Buffer {
}
