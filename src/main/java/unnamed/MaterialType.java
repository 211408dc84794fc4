/** Stands for Tink's KeyData.KeyMaterialType. */
package unnamed;

public enum MaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE;
}
