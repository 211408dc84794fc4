/** Stands for kotlinx-serialization's ClassDiscriminatorMode. */
package unnamed;

public enum DiscriminatorMode {
    NONE, ALL_JSON_OBJECTS, POLYMORPHIC
}
