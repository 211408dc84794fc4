/*
 * A BaseTask that is also a ResolvableTask, passing its context and active flag straight to
 * BaseTask.
 */
package unnamed;

public class BoundedResolver extends BaseTask implements ResolvableTask {
   public BoundedResolver(TaskContext context, boolean active) {
      super(context, active);
   }
}
