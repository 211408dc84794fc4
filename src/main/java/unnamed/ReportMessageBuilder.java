package unnamed;

/** Builder of the report messages: changes go to instance, copied first while a built message shares it. */
public abstract class ReportMessageBuilder {
    public Object instance;
    private boolean shared;

    protected ReportMessageBuilder(Object message) {
        this.instance = message;
        this.shared = true;
    }

    public void copyOnWrite() {
        if (shared) {
            instance = copyOf(instance);
            shared = false;
        }
    }

    protected abstract Object copyOf(Object message);

    public Object build() {
        shared = true;
        return instance;
    }
}
