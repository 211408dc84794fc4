package unnamed;

public interface IconRefresher {
    void refreshIcon();
}
