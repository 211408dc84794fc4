/*
 * Immutable list entry with a byte id, an icon resource and a title, compared by value.
 */
package unnamed;

public final class RegularListItem extends SettingItem {

    public final byte id;
    public final int iconRes;
    public final String title;

    public RegularListItem(int id, int iconRes, String title) {
        // The int id is narrowed to a byte, so 300 is stored as 44 and equals an item built with
        // id 44.
        this.id = (byte) id;
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegularListItem)) {
            return false;
        } else {
            RegularListItem otherItem = (RegularListItem)other;
            // title must not be null, here or in hashCode, since both call methods on it.
            return this.id == otherItem.id && this.iconRes == otherItem.iconRes && this.title.equals(otherItem.title);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal items hash equal.
        return (this.id * 31 + this.iconRes) * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        // titleColor is always printed as null; the class holds no such field.
        return "RegularItem(id=" + this.id + ", iconRes=" + this.iconRes + ", title=" + this.title + ", titleColor=null)";
    }
}
