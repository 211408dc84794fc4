/*
 * BaseException subclass that declares no members, relying on the default constructor.
 */
package unnamed;

public final class WorkSpecException extends BaseException {
}
