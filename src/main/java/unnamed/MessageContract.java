/** The contract AbstractSerializer declares; it asks for no members of its own. */
package unnamed;

public interface MessageContract {
}
