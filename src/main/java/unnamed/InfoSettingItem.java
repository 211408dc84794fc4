package unnamed;

// A settings row with a subtitle, three info lines and an info button.
public final class InfoSettingItem extends SettingItem {
    public final String title;
    public final String subtitle;
    public final String firstInfo;
    public final String secondInfo;
    public final String thirdInfo;
    public final Integer titleColor;

    public InfoSettingItem(String title, String subtitle, String firstInfo, String secondInfo, String thirdInfo, Integer titleColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
        this.thirdInfo = thirdInfo;
        this.titleColor = titleColor;
    }
}
