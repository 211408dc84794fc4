package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** Stands for ML Kit's BarcodeSource: what a scanned barcode gives. */
public interface ScanPayload {
    int getFormat();

    UrlInfo getUrl();

    WifiInfo getWifi();

    Rect getBoundingBox();

    String getRawValue();

    int getValueType();

    Point[] getCornerPoints();

    EmailInfo getEmail();
}
