package unnamed;

/** Holds a source node together with the reference it was reached by. */
public abstract class SourceHolder {
    public abstract SourceReference getReference();

    public abstract SourceNode getDataSource();
}
