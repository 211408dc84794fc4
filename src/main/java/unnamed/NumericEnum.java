package unnamed;

/** Stands for protobuf-lite's enum marker: an enum whose constants carry a wire number. */
public interface NumericEnum {
}
