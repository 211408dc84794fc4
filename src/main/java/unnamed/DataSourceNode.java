package unnamed;

/** A source node backed by data (see DataSourceHolder). */
public interface DataSourceNode extends SourceNode {
}
