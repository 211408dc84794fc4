/*
 * Wraps a set in SetSelectorBase and adds a shortcut that selects Owner.DEFAULT.
 */
package unnamed;

import java.util.Set;

public final class DefaultSetSelector extends SetSelectorBase {
	public DefaultSetSelector(Set set) {
		super(set);
	}

	public final void selectDefault() {
		select(Owner.DEFAULT);
	}
}
