/** Passed through to parsers; the messages parsed here declare no extensions. */
package unnamed;

public final class ExtensionTable {
}
