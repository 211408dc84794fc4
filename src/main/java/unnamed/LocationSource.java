/** Stands for the location provider that tells whether location is available. */
package unnamed;

public interface LocationSource {
    boolean isAvailable();
}
