/*
 * Final subtype of LayoutHolderBase that adds no fields or methods.
 */
package unnamed;

public final class EmptyLayoutHolder extends LayoutHolderBase {
}
