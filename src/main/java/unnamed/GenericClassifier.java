/** Stands for kotlin-reflect's ClassifierDescriptorWithTypeParameters: a class or type alias. */
package unnamed;

public interface GenericClassifier extends Classifier {
}
