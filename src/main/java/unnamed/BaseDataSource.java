/** Stands for the base of the data-source contract: the result, request and config types its methods use. */
package unnamed;

public interface BaseDataSource {
    /** What a lookup by key finds. */
    interface Result {
    }

    /** What resolve is asked to resolve. */
    interface Request {
    }

    /** The settings the source was made with. */
    interface Config {
    }
}
