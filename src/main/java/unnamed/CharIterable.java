/** Stands for kotlin.jvm.internal.markers.KMappedMarker, the marker of Kotlin's read-only iterators. */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface CharIterable extends KMappedMarker {
}
