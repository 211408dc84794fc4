package unnamed;

/** Base of the library's checked exceptions. */
public class BaseException extends Exception {
}
