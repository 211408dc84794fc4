package unnamed;

public interface OrderedDeclaration {
    int getOrder();
}
