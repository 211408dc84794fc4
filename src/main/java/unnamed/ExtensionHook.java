/*
 * Marker interface that adds nothing to ExtensionPoint.
 */
package unnamed;

public interface ExtensionHook extends ExtensionPoint {}
