/*
 * A single coroutine context element that pairs a key with a ContextValue. Lookup, key removal and
 * combining are handed to ContextUtils.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;
    public final ContextValue value;

    public ContextElement(CoroutineContext.Key ElementKey, ContextValue ContextValue) {
        this.key = ElementKey;
        this.value = ContextValue;
    }

    @Override
    public final Object fold(Object obj, Function2 suspendFunction) {
        // Because this element is the whole context, the operation runs once, on the initial value
        // and this element.
        return suspendFunction.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key ElementKey) {
        // Under the CoroutineContext contract this returns this element for a matching key and
        // null for any other key.
        return ContextUtils.elementGet(this, ElementKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key ElementKey) {
        // Removing this element's own key leaves an empty context.
        return ContextUtils.elementMinusKey(this, ElementKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext FlowCollectorRef) {
        return ContextUtils.contextPlus(this, FlowCollectorRef);
    }
}
