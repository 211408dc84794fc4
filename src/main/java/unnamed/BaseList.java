/** Base of the primitive protobuf-lite lists. */
package unnamed;

public abstract class BaseList extends AbstractEntryList {
}
