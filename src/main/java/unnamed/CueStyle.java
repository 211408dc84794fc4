/*
 * Holds the style attributes of a text cue, with unset values marked by sentinels: -1 for the int
 * fields set in the constructor, Float.MAX_VALUE for name, null for references, and separate
 * boolean flags for fontSize and backgroundColor. merge copies into this style only the attributes
 * still unset here, so the receiver's own values take precedence. When several styles are merged
 * in turn, the first one to supply an attribute wins.
 */
package unnamed;

import android.text.Layout;

public final class CueStyle {
    public int bold;
    public int bold2;
    public String fontColor;
    public boolean hasBackgroundColor;
    public int hasBackgroundColor2;
    public String fontFamily;
    public int fontSize;
    public boolean hasFontColor;
    public int italic;
    public int lineThrough;
    public float fontSizeUnit;
    public int fontSizeUnit2;
    public float name;
    public Layout.Alignment alignment;
    public Layout.Alignment lineAlignment;
    public EdgeStyle edge;
    public String italic2;
    public String windowId;
    public int imageId;
    public int backgroundColor;
    public String label;
    public int placement;

    public CueStyle() {
        this.bold2 = -1;
        this.italic = -1;
        this.bold = -1;
        this.hasBackgroundColor2 = -1;
        this.lineThrough = -1;
        this.imageId = -1;
        this.placement = -1;
        this.fontSizeUnit2 = -1;
        this.name = Float.MAX_VALUE;
    }

    public final void merge(CueStyle cueStyle) {
        // A null source leaves this style unchanged.
        if (cueStyle != null) {
            // fontSize has no sentinel of its own; hasFontColor records whether it was set, so the
            // value is copied only together with that flag.
            if (!this.hasFontColor && cueStyle.hasFontColor) {
                this.fontSize = cueStyle.fontSize;
                this.hasFontColor = true;
            }
            // For example, if this.bold2 is 1 and the source's is 0, it stays 1; if this.bold2 is
            // -1, it becomes 0.
            if (this.bold2 == -1) {
                this.bold2 = cueStyle.bold2;
            }
            if (this.italic == -1) {
                this.italic = cueStyle.italic;
            }
            if (this.fontFamily == null && cueStyle.fontFamily != null) {
                this.fontFamily = cueStyle.fontFamily;
            }
            if (this.italic2 == null) {
                this.italic2 = cueStyle.italic2;
            }
            if (this.lineThrough == -1) {
                this.lineThrough = cueStyle.lineThrough;
            }
            if (this.bold == -1) {
                this.bold = cueStyle.bold;
            }
            if (this.imageId == -1) {
                this.imageId = cueStyle.imageId;
            }
            if (this.alignment == null && cueStyle.alignment != null) {
                this.alignment = cueStyle.alignment;
            }
            if (this.lineAlignment == null && cueStyle.lineAlignment != null) {
                this.lineAlignment = cueStyle.lineAlignment;
            }
            if (this.fontSizeUnit2 == -1) {
                this.fontSizeUnit2 = cueStyle.fontSizeUnit2;
            }
            // fontSizeUnit travels with hasBackgroundColor2: both come from the source whenever
            // hasBackgroundColor2 is still -1, even if the source's value is also -1.
            if (this.hasBackgroundColor2 == -1) {
                this.hasBackgroundColor2 = cueStyle.hasBackgroundColor2;
                this.fontSizeUnit = cueStyle.fontSizeUnit;
            }
            if (this.edge == null) {
                this.edge = cueStyle.edge;
            }
            // Float.MAX_VALUE is the unset marker for name, as set in the constructor.
            if (this.name == Float.MAX_VALUE) {
                this.name = cueStyle.name;
            }
            if (this.fontColor == null) {
                this.fontColor = cueStyle.fontColor;
            }
            if (this.windowId == null) {
                this.windowId = cueStyle.windowId;
            }
            // Like fontSize, backgroundColor is copied only together with its presence flag.
            if (!this.hasBackgroundColor && cueStyle.hasBackgroundColor) {
                this.backgroundColor = cueStyle.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.placement == -1 && cueStyle.placement != -1) {
                this.placement = cueStyle.placement;
            }
        }
    }
}
