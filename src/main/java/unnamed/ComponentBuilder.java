package unnamed;

public abstract class ComponentBuilder {
    public byte kind;
    public Object module;

    public abstract Object build();
}
