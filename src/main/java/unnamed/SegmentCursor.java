/** Stands for the channel segment a suspended receive keeps in its continuation; only kept there. */
package unnamed;

public interface SegmentCursor {
}
