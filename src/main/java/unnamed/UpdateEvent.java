package unnamed;

public final class UpdateEvent {
    public Object payload;
    public boolean consumed;

    public void consume() {
        this.consumed = true;
    }
}
