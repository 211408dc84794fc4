package unnamed;

public final class GroupItem {
    public final int rank;

    public GroupItem(int rank) {
        this.rank = rank;
    }
}
