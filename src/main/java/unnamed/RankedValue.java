package unnamed;

public final class RankedValue implements Comparable<RankedValue> {
    public final int rank;

    public RankedValue(int rank) {
        this.rank = rank;
    }

    public int compareRank(RankedValue other) {
        return Integer.compare(rank, other.rank);
    }

    @Override
    public int compareTo(RankedValue other) {
        return compareRank(other);
    }
}
