package unnamed;

public interface StateRefresher {
    void refresh();
}
