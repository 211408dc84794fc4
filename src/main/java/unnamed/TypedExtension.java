/*
 * Marker interface that adds no members to ExtensionBase.
 */
package unnamed;

public interface TypedExtension extends ExtensionBase {
}
