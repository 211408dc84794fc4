/*
 * A single-method contract that turns a Source into an arbitrary object.
 */
package unnamed;

public interface Converter {
    Object convert(Source source);
}
