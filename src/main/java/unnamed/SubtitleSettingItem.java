package unnamed;

// A settings row with a subtitle and a detail line.
public final class SubtitleSettingItem extends SettingItem {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Integer titleColor;

    public SubtitleSettingItem(String title, String subtitle, String detail, Integer titleColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.titleColor = titleColor;
    }
}
