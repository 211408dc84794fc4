/*
 * Factory whose create() returns a new component chosen by kind, each built from provider.core()
 * and contextProvider. Kind 0 casts contextProvider itself to ConnectionProvider and builds a
 * ConnectedComponent from its connection. Kind 1 builds a ContextComponent from the provided
 * ContextSource. Any other kind builds an AppComponent from the provided Context with a new, empty
 * HashSet. The second constructor fixes kind to 2, which selects the AppComponent case.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class ComponentFactory2 implements ObjectFactory {
    public final ValueProvider contextProvider;
    public final CoreModule provider;
    public final byte kind;

    public ComponentFactory2(CoreModule provider, ValueProvider contextProvider, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object create() {
        CoreModule provider = this.provider;
        ValueProvider context = this.contextProvider;
        switch (this.kind) {
            case 0:
                CoreServices factoryFactory = provider.core();
                ConnectionSource httpConn = ((ConnectionProvider) context).provide();

                return new ConnectedComponent(factoryFactory, httpConn);
            case 1:
                CoreServices awarenessFactory = provider.core();
                ContextSource contextAware = (ContextSource) context.provide();

                return new ContextComponent(awarenessFactory, contextAware);
            default:
                Context appContext = (Context) context.provide();
                CoreServices moduleInstaller = provider.core();
                return new AppComponent(appContext, new HashSet(), moduleInstaller);
        }
    }
    public ComponentFactory2(ContextProvider contextProvider, CoreModule provider) {
        this.kind = 2;
        this.contextProvider = contextProvider;
        this.provider = provider;
    }
}
