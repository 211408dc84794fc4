package unnamed;

/** Stands for the ads SDK's renderer of a loaded ad. */
public interface Renderer {
    void render();
}
