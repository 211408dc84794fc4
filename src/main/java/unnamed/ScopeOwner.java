/** Stands for androidx's LifecycleOwner as the owner of a cached lifecycle scope. */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ScopeOwner extends LifecycleOwner {
}
