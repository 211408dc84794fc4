package unnamed;

public interface SelectionHandler {
    Object onSelection(Integer position);
}
