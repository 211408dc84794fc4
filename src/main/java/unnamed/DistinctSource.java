/** Stands for kotlinx.coroutines' distinct-until-changed flow that owns a DistinctFlow collector. */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface DistinctSource extends Flow<Object> {
}
