package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Binds a session to a coroutine context. */
public final class ResourceContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<ResourceContextElement> KEY = new CoroutineContext.Key<ResourceContextElement>() {};
    public final ResourceSession session;

    public ResourceContextElement(ResourceSession session) {
        super(KEY);
        this.session = session;
    }
}
