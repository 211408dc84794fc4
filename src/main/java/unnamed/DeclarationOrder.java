package unnamed;

public final class DeclarationOrder {
    /** Null when both have the same order. */
    public static Integer compare(OrderedDeclaration a, OrderedDeclaration b) {
        int order = a.getOrder() - b.getOrder();
        return order != 0 ? Integer.valueOf(order) : null;
    }
}
