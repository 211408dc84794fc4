/** Stands for the value a ContextElement carries; the element only keeps it. */
package unnamed;

public interface ContextValue {
}
