/*
 * A ListSourceBase whose getItems always returns the shared EmptyCollections.INSTANCE, whatever
 * context or handle it was given.
 */
package unnamed;

import java.util.List;

public final class EmptyListSource extends ListSourceBase {
	public EmptyListSource(SourceContext context, SourceHandle handle) {
		super(context, handle);
	}

	@Override
	public final List getItems() {
		return EmptyCollections.INSTANCE;
	}
}
