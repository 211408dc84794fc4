package unnamed;

public interface LoadedListener {
    void setLoaded(boolean loaded);
}
