/** Stands for kotlin-reflect's ClassDescriptor. */
package unnamed;

public interface ClassSymbol extends GenericClassifier {
}
