package unnamed;

/** Stands for appcompat's MenuView.ItemView: a view that shows one menu item. */
public interface MenuItemBinder {
    void bind(MenuEntry item);
}
