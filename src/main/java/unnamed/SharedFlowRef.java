/** Stands for the marker interface that ExternalizableMarker extends; it has no members. */
package unnamed;

public interface SharedFlowRef {
}
