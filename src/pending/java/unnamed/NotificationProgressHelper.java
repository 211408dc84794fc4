/*
 * Static pass-throughs to Notification.ProgressStyle, plus converters that turn ProgressPointData
 * and ProgressSegmentData into the platform Point and Segment types. The add methods convert each
 * list entry with those converters and append the results in list order. The setters forward their
 * argument unchanged.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.util.List;

public abstract class NotificationProgressHelper {
    public static void setProgress(Notification.ProgressStyle progressStyle, int progress) {
        progressStyle.setProgress(progress);
    }

    public static void setProgressEndIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressEndIcon(icon);
    }

    public static void setProgressIndeterminate(Notification.ProgressStyle progressStyle, boolean indeterminate) {
        progressStyle.setProgressIndeterminate(indeterminate);
    }

    /**
     * An empty list adds nothing, and a null list throws NullPointerException at the for-each
     * loop.
     */
    public static void addProgressPoints(Notification.ProgressStyle progressStyle, List<ProgressPointData> list) {
        for (ProgressPointData progressPoint : list) {
            progressStyle.addProgressPoint(toProgressPoint(progressPoint));
        }
    }

    public static void addProgressSegments(Notification.ProgressStyle progressStyle, List<ProgressSegmentData> list) {
        for (ProgressSegmentData progressSegment : list) {
            progressStyle.addProgressSegment(toProgressSegment(progressSegment));
        }
    }

    public static void setProgressStartIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressStartIcon(icon);
    }

    public static void setProgressTrackerIcon(Notification.ProgressStyle progressStyle, Icon icon) {
        progressStyle.setProgressTrackerIcon(icon);
    }

    public static void setStyledByProgress(Notification.ProgressStyle progressStyle, boolean styledByProgress) {
        progressStyle.setStyledByProgress(styledByProgress);
    }

    /**
     * The point is built at position, and then color and id are set by chaining, since each setter
     * returns the point.
     */
    public static Notification.ProgressStyle.Point toProgressPoint(ProgressPointData progressPointData) {
        return new Notification.ProgressStyle.Point(progressPointData.position).setColor(progressPointData.color).setId(progressPointData.id);
    }

    /**
     * Works like toProgressPoint, but the segment is sized by length rather than placed at a
     * position.
     */
    public static Notification.ProgressStyle.Segment toProgressSegment(ProgressSegmentData progressSegmentData) {
        return new Notification.ProgressStyle.Segment(progressSegmentData.length).setColor(progressSegmentData.color).setId(progressSegmentData.id);
    }
}
