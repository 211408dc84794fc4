package unnamed;

public interface RefreshTarget {
    void refresh(boolean force);
}
