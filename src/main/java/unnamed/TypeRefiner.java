/** Stands for kotlin-reflect's KotlinTypeRefiner: refines types for a module; the types here keep themselves. */
package unnamed;

public interface TypeRefiner {
}
