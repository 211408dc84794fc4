/** Stands for protobuf's MessageLiteOrBuilder, which old-style builders implement. */
package unnamed;

public interface MessageOrBuilder {
}
