package unnamed;

public interface ClickableHost {
    void handleClick();
}
