/*
 * Holds a fixed DataSourceNode and SourceReference and returns them through the SourceHolder
 * getters; getDataSource widens the node to SourceNode.
 */
package unnamed;

public final class DataSourceHolder extends SourceHolder {
    public final DataSourceNode dataSource;
    public final SourceReference reference;

    public DataSourceHolder(DataSourceNode dataSource, SourceReference reference) {
        this.dataSource = dataSource;
        this.reference = reference;
    }

    @Override
    public final SourceReference getReference() {
        return this.reference;
    }

    @Override
    public final SourceNode getDataSource() {
        return this.dataSource;
    }
}
