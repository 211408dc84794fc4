/*
 * Holds the assets of one native ad: text fields, images, a rating, media and ad-choice views, and
 * an extras bundle. It also provides default hooks for tracking a view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.widget.MBAdChoice;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class NativeAdData {
    public String advertiser;
    public Object adMediaObject;
    public ArrayList images;
    public String body;
    public String callToAction;
    public Double starRating;
    public String store;
    public String price;
    public final Bundle extras = new Bundle();
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public AdVideoController videoController;
    public AdImage icon;
    public String title;
    public MBAdChoice adChoice;
    public MBMediaView mediaView;

    public void trackView(View view, HashMap hashMap) {
        // Views missing from TrackedViews.viewMap are ignored. For a tracked view the method only
        // reports through AdLog and never reads the map argument.
        if (TrackedViews.viewMap.get(view) == null) {
            return;
        }
        AdLog.report();
    }

    /**
     * Untracking does nothing by default.
     */
    public void untrackView(View view) {}
}
