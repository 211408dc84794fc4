/*
 * Single-method contract that turns any value into an int measurement.
 */
package unnamed;

public interface Measurer {
   int measure(Object value);
}
