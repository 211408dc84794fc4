/** Stands for the source a SwitchableSuspendLambda asks for its value. */
package unnamed;

public interface WorkSource {
    Object produce();
}
