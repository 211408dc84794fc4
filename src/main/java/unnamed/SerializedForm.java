/** Stands for Tink's Serialization: a key or parameters in serialized form. */
package unnamed;

public interface SerializedForm {
}
