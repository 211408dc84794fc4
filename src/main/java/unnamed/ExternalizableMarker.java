/*
 * An interface that extends SharedFlowRef and declares no members of its own.
 */
package unnamed;

public interface ExternalizableMarker extends SharedFlowRef {
}
