package unnamed;

/** Stands for appcompat's MenuItemImpl: one menu item with its group and display flags. */
public class MenuEntry {
    public final int groupId;
    public boolean visible = true;
    public boolean actionButton;

    public MenuEntry(int groupId) {
        this.groupId = groupId;
    }
}
