/*
 * Callback that receives a boolean value when it changes.
 */
package unnamed;

public interface BooleanListener {
    public void onValueChanged(boolean value);
}
