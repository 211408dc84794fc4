/** Stands for kotlinx-serialization's JsonConfiguration as Json.Default receives it. */
package unnamed;

public interface JsonOptions {
}
