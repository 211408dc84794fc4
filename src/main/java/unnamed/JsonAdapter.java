/** Stands for kotlinx-serialization's SerializersModule as Json.Default receives it. */
package unnamed;

public interface JsonAdapter {
}
