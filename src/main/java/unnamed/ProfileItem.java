package unnamed;

/** A multi web profile: its shown name and which cloner (1 to 4) opens it. */
public final class ProfileItem {
    public String profileName;
    public final int profileType;

    public ProfileItem(String profileName, int profileType) {
        this.profileName = profileName;
        this.profileType = profileType;
    }

    /** Where MultiWeb keeps the name of profile type in its "settings" preferences. */
    public static String nameKey(int profileType) {
        return "profile_name_" + profileType;
    }
}
