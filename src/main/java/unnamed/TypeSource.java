package unnamed;

public interface TypeSource {
    Object getType();
}
