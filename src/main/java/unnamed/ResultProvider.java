/*
 * Declares one no-argument method that produces a ServiceResult.
 */
package unnamed;

public interface ResultProvider {

    ServiceResult createResult();
}
