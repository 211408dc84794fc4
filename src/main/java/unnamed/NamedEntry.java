package unnamed;

public interface NamedEntry {
    String getName();
}
