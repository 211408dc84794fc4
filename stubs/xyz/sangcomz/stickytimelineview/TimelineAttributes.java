// Stand-in for StickyTimelineView (not served here): only the members the app calls.
package xyz.sangcomz.stickytimelineview;

public class TimelineAttributes {
    /** 0 picks the primary section decoration, 1 the secondary one. */
    public int mode;
}
