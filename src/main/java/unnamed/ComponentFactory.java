/*
 * Builds one of many dependency objects on demand, picking the recipe by the kind byte fixed at
 * construction. Each call to zzb switches on that kind and gets its inputs from the shared source.
 * Some kinds cast the source to the provider interface they expect, and others call source.zzb and
 * cast the result. The inputs are then wrapped in a new object, except kind 21, which goes through
 * createRequest instead. The factory keeps no state between calls, so one source and kind can be
 * asked repeatedly. A source of the wrong type for its kind fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class ComponentFactory implements ValueFactory {
    /**
     * Selects the branch in zzb: values 0 to 28 have their own case, and every other byte value,
     * negatives included, falls to the default branch.
     */
    public final byte kind;

    /**
     * Shared input for every branch; its runtime type must match what the chosen kind casts it to.
     */
    public final DependencySource source;

    public ComponentFactory(DependencySource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Creates a ConnectionHolder with status 1 and attaches a RemoteServiceClient built on the
     * provider's context and the looper from AdRuntime's thread helper; the holder fills two of
     * the client's argument slots, so client and holder reference each other before the holder is
     * returned.
     */
    public ConnectionHolder createRequest() {
        Context context = ((ContextProvider) source).getContext();
        ConnectionHolder holder = new ConnectionHolder();
        holder.status = 1;
        Looper looper = AdRuntime.instance.threadHelper.getLooper();
        holder.client = new RemoteServiceClient(context, looper, holder, holder, (byte) 2);
        return holder;
    }

    /**
     * Returns a new object on each call for most kinds, while kind 17 returns whatever the
     * DirectSource yields and kind 19 returns a String.
     */
    @Override
    public final Object zzb() {
        byte kind = this.kind;
        final DependencySource source = this.source;
        switch (kind) {
            case 0: {
                Context context = ((ContextProvider) source).getContext();
                return new ContextInfoSource(context);
            }
            case 1: {
                // Kinds 1, 2, 6 and 10 all build ExecutorSignalSource from the same executor and
                // differ only in the tag byte 0, 1, 2 or 3 passed with it.
                TaskExecutor executor = ((TaskExecutorProvider) source).zzb();
                return new ExecutorSignalSource(executor, (byte) 0);
            }
            case 2: {
                TaskExecutor executor = ((TaskExecutorProvider) source).zzb();
                return new ExecutorSignalSource(executor, (byte) 1);
            }
            case 3: {
                SignalConfig signalConfig = (SignalConfig) source.zzb();
                return new ConfigSignalSource(signalConfig, (byte) 0);
            }
            case 4: {
                SignalConfig signalConfig = (SignalConfig) source.zzb();
                return new SignalWrapper(signalConfig, (byte) 0);
            }
            case 5: {
                Context context = ((ContextProvider) source).getContext();
                return new DeviceSignalSource(context);
            }
            case 6: {
                TaskExecutor executor = ((TaskExecutorProvider) source).zzb();
                return new ExecutorSignalSource(executor, (byte) 2);
            }
            case 7: {
                SignalDependency dependency = (SignalDependency) source.zzb();
                return new SignalWrapper(dependency, (byte) 1);
            }
            case 8: {
                SignalSettings settings = (SignalSettings) source.zzb();
                return new SettingsSignalSource(settings, (byte) 1);
            }
            case 9: {
                // Resolves the registry through ProviderLookup, reads the EventHub from its cached
                // provider, then wraps a CompositeTask pairing it with the default handler.
                EventHub hub = (EventHub) ((CachedProvider) ProviderLookup.lookup(((RegistryHolder) source).registry.get()).provider).zzb();
                DefaultHandler handler = DefaultHandler.instance;
                CompositeTask task = new CompositeTask(handler, hub, (byte) 25, false);
                return new SignalWrapper(task, (byte) 2);
            }
            case 10: {
                TaskExecutor executor = ((TaskExecutorProvider) source).zzb();
                return new ExecutorSignalSource(executor, (byte) 3);
            }
            case 11: {
                SignalConfig signalConfig = (SignalConfig) source.zzb();
                return new ConfigSignalSource(signalConfig, (byte) 1);
            }
            case 12: {
                final AdRequestData request = ((RequestHolder) source.zzb()).request;
                return new RequestSignalSource(request);
            }
            case 13: {
                // Reads the holder's stored value directly instead of calling zzb on the source,
                // then runs it through a DelegatingSource bound to the secondary executor.
                DelayedValue value = (DelayedValue) ((WrappedSource) source).holder.value;
                DelegatingSource delegating = new DelegatingSource(value, (byte) 0);
                AdExecutor executor = AdExecutors.secondary;
                return new ExecutorBoundSource(delegating, executor);
            }
            case 14: {
                // Kinds 14 to 16 hand their signal source to the secondary executor unchanged.
                AppSignalSource appSource = (AppSignalSource) source.zzb();
                AdExecutor executor = AdExecutors.secondary;
                return new ExecutorBoundSource(appSource, executor);
            }
            case 15: {
                AdSignalSource adSource = (AdSignalSource) source.zzb();
                AdExecutor executor = AdExecutors.secondary;
                return new ExecutorBoundSource(adSource, executor);
            }
            case 16: {
                AdSignalSource adSource = (AdSignalSource) source.zzb();
                AdExecutor executor = AdExecutors.secondary;
                return new ExecutorBoundSource(adSource, executor);
            }
            case 17:
                return ((DirectSource) source).zzb();
            case 18: {
                AdConfig adConfig = ((AdConfigProvider) source).getConfig();
                RuntimeUtil util = AdRuntime.instance.util;
                // A new random UUID per call gives every AdSession built here a distinct id, with
                // format "native", an empty JSON object and the flag set to true.
                String sessionId = UUID.randomUUID().toString();
                JSONObject object = new JSONObject();
                return new AdSession(sessionId, adConfig, "native", object, true);
            }
            case 19: {
                // Yields the package name of the provider's context as a plain String rather than
                // a wrapper object.
                String packageName = ((ContextProvider) source).getContext().getPackageName();
                PermissionUtils2.checkNotNull(packageName);
                return packageName;
            }
            case 20: {
                Context context = ((ContextProvider) source).getContext();
                // Kind 20 and the default branch both pair the context with the primary executor,
                // but in different classes and in opposite argument order.
                AdExecutor executor = AdExecutors.primary;
                PermissionUtils2.checkNotNull(executor);
                return new ContextExecutorSource(context, executor, (byte) 1);
            }
            case 21:
                return this.createRequest();
            case 22: {
                ClockSource clock = ((ClockProvider) source).zzb();
                return new ClockedTask(clock, (byte) 14);
            }
            case 23: {
                Context context = ((ContextProvider) source).getContext();
                return new ContextSignalSource(context);
            }
            case 24: {
                Context context = ((ContextProvider) source).getContext();
                return new ContextDataSource(context);
            }
            case 25: {
                Context context = ((ContextProvider) source).getContext();
                return new ContextHelper(context, (byte) 6);
            }
            case 26: {
                InfoCollector collector = (InfoCollector) source.zzb();
                return new InfoSignalSource(collector);
            }
            case 27: {
                StateCollector collector = (StateCollector) source.zzb();
                return new StateSignalSource(collector);
            }
            case 28: {
                Set set = (Set) source.zzb();
                return new SetSignalSource(set, (byte) 1);
            }
            default: {
                AdExecutor executor = AdExecutors.primary;
                PermissionUtils2.checkNotNull(executor);
                Context context = ((ContextProvider) source).getContext();
                return new ExecutorContextSource(executor, context, (byte) 0);
            }
        }
    }
}
