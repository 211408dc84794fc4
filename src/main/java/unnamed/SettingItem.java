package unnamed;

/** A row of the settings list (regular, subtitle, info or switch row). */
public abstract class SettingItem {
}
