/** Stands for kotlin-reflect's TypeAliasDescriptor. */
package unnamed;

public interface AliasSymbol extends GenericClassifier {
}
