package unnamed;

// A settings row with a switch. A toggleable row flips its switch when the row is tapped.
public final class SwitchSettingItem extends SettingItem {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean toggleable;
    public final Integer titleColor;

    public SwitchSettingItem(int iconRes, String title, String subtitle, boolean checked, boolean toggleable, Integer titleColor) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.toggleable = toggleable;
        this.titleColor = titleColor;
    }
}
