/*
 * Provides coroutine sessions over a MySqliteDatabaseHolder that is created lazily, the first time
 * a session needs it. runWithContext reuses a session already carried in the caller's coroutine
 * context, so nested calls share one session. Otherwise it opens a new session and runs the block
 * under a context element that carries it. close releases the holder only if it was ever created.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class LazyResourceHolder implements CoroutineResource {

    public final DatabaseHolderFactory factory;
    public final String name;
    public final SuspendFunction scope;
    public final Lazy lazyClient;

    public LazyResourceHolder(
              DatabaseHolderFactory factory
            , String name
            , SuspendFunction scope) {
        this.factory = factory;
        this.name = name;
        this.scope = scope;

        lazyClient = LazyKt.lazy(new SwitchCallable(this, (byte)14));
    }

    @Override
    public final void close() throws Exception {
        Lazy lazy = this.lazyClient;
        // Checking isInitialized keeps close from creating the holder just to close it.
        if (lazy.isInitialized()) {
            ((MySqliteDatabaseHolder) lazy.getValue()).close();
        }
    }

    @Override
    public final Object runWithContext(boolean flag, SuspendFunction block, Continuation $completion) {

        // reuse the session already bound to the caller's context
        ResourceContextElement contextElem = (ResourceContextElement) $completion.getContext().get(ResourceContextElement.KEY);
        ResourceSession session = contextElem != null ? contextElem.session : null;

        if (session != null) {
            return block.invoke(session, $completion);
        }

        MySqliteDatabaseHolder serviceUnit = (MySqliteDatabaseHolder) this.lazyClient.getValue();

        ResourceSession newSession = new ResourceSession(this.scope, serviceUnit);
        ResourceContextElement element = new ResourceContextElement(newSession);
        // Putting the element into the context lets calls made inside block find and reuse
        // newSession instead of opening another.
        return BuildersKt.withContext(element, new SwitchSuspendLambda(block, newSession, null, (byte)17), $completion);
    }
}
