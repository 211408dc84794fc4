/*
 * Provides one ProvidedValue, created when the shared INSTANCE is built. Every get on that
 * instance returns the same object.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final ValueHolder holder;

    public SingletonProvider() {
        ProvidedValue singleton = new ProvidedValue();
        // The holder is created once per provider, so separate providers hold separate values.
        holder = new ValueHolder(singleton);
    }

    @Override
    public final ProvidedValue get() {
        return (ProvidedValue) holder.value;
    }
}
