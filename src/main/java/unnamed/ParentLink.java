/** Stands for kotlinx.coroutines' ChildHandle: what a job keeps to reach its parent. */
package unnamed;

public interface ParentLink {
}
