/*
 * A single Supplier class that can build one of seven unrelated objects, chosen by the switchId
 * its constructor fixes. Each constructor stores eleven dependency sources in the same eleven
 * fields, but with different types and meanings. get switches on switchId, casts the fields back
 * to the types that constructor took, pulls values from them and passes those values to the
 * product's constructor. createPolicy and createRequestInfo hold the bodies for ids 1 and 2, and
 * the id-0 branch reuses createRequestInfo on a nested ModuleFactory. This class keeps no cache,
 * so each get call constructs a new top-level object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Lazy;

public final class ModuleFactory implements Supplier {
    /**
     * Final and set only by the constructors, to a value from 0 to 6; a cast in get that does not
     * match the types that constructor received fails with ClassCastException.
     */
    public final byte switchId;
    /**
     * Field names do not describe their contents: with id 4, contextProvider supplies an Executor
     * and dataProvider a Context, while with id 5 nsProvider supplies the Context.
     */
    public final LazyProvider appInfoProvider;
    public final LazyProvider settingsProvider;
    public final Provider nsProvider;
    public final LazyProvider contextProvider;
    public final LazyProvider packageProvider;
    public final LazyProvider packageInfoProvider;
    public final Provider dataProvider;
    public final LazyProvider sessionProvider;
    public final Provider clockProvider;
    public final LazyProvider storageProvider;
    public final LazyProvider configProvider;

    /**
     * Id 2: get returns createRequestInfo. That method needs packageProvider as a
     * ComponentFactory, storageProvider as a DataSource and settingsProvider as a ProvidersModule,
     * as declared here. At run time, contextProvider must also be a SessionModule and
     * sessionProvider a ComponentProvider.
     */
    public ModuleFactory(Provider nsProvider, LazyProvider contextProvider, LazyProvider appInfoProvider, ComponentFactory packageProvider, LazyProvider packageInfoProvider, Provider dataProvider, LazyProvider sessionProvider, Provider clockProvider, DataSource storageProvider, ProvidersModule settingsProvider, Provider configProvider) {
        this.switchId = (byte) 2;
        this.nsProvider = nsProvider;
        this.contextProvider = contextProvider;
        this.appInfoProvider = appInfoProvider;
        this.packageProvider = packageProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
    }

    /**
     * Id 5: get builds a ReceiverModule; packageProvider is read through Supplier.get, and
     * settingsProvider must be an AdModule at run time.
     */
    public ModuleFactory(Provider nsProvider, LazyProvider contextProvider, Provider dataProvider, LazyProvider appInfoProvider, LazyProvider settingsProvider, Provider clockProvider, Supplier packageProvider, LazyProvider packageInfoProvider, LazyProvider sessionProvider, LazyProvider storageProvider, LazyProvider configProvider) {
        this.switchId = (byte) 5;
        this.nsProvider = nsProvider;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.appInfoProvider = appInfoProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.packageProvider = packageProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    /**
     * Id 0: get builds a ModuleComponent; storageProvider is another ModuleFactory whose
     * createRequestInfo is called, so that factory's fields must have the types createRequestInfo
     * casts to.
     */
    public ModuleFactory(SignalModule appInfoProvider, ProvidersModule settingsProvider, Provider nsProvider, ModuleBundle packageProvider, ProcessModule packageInfoProvider, Provider dataProvider, LazyProvider contextProvider, ModuleBundle sessionProvider, ModuleFactory storageProvider, ModuleBundle configProvider, Provider clockProvider) {
        this.switchId = (byte) 0;
        this.appInfoProvider = appInfoProvider;
        this.settingsProvider = settingsProvider;
        this.nsProvider = nsProvider;
        this.packageProvider = packageProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Id 1: get delegates to createPolicy, which reads the module parameters here through their
     * own provide methods or fields rather than through a generic get.
     */
    public ModuleFactory(AppModule appInfoProvider, AppModule settingsProvider, Provider nsProvider, LazyProvider contextProvider, HostModule packageProvider, ModuleRegistry packageInfoProvider, Provider dataProvider, CacheModule sessionProvider, Provider clockProvider, Provider storageProvider, Provider configProvider) {
        this.switchId = (byte) 1;
        this.appInfoProvider = appInfoProvider;
        this.settingsProvider = settingsProvider;
        this.nsProvider = nsProvider;
        this.contextProvider = contextProvider;
        this.packageProvider = packageProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    /**
     * Id 3: get builds a ComponentBuilder, taking the primary, secondary and tertiary parts from
     * the components of three separate ComponentModules.
     */
    public ModuleFactory(ComponentModule appInfoProvider, ComponentModule packageProvider, ComponentModule packageInfoProvider, Provider nsProvider, Provider dataProvider, Provider clockProvider, Provider sessionProvider, Provider contextProvider, AppModule storageProvider, SessionModule configProvider, ProvidersModule settingsProvider) {
        this.switchId = (byte) 3;
        this.appInfoProvider = appInfoProvider;
        this.packageProvider = packageProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.nsProvider = nsProvider;
        this.dataProvider = dataProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Id 6: every source is a plain Provider, and get reaches them through its default branch,
     * which calls get on each.
     */
    public ModuleFactory(Provider nsProvider, Provider dataProvider, Provider clockProvider, Provider appInfoProvider, Provider settingsProvider, Provider packageProvider, Provider contextProvider, Provider packageInfoProvider, Provider sessionProvider, Provider storageProvider, Provider configProvider) {
        this.switchId = (byte) 6;
        this.nsProvider = nsProvider;
        this.dataProvider = dataProvider;
        this.clockProvider = clockProvider;
        this.appInfoProvider = appInfoProvider;
        this.settingsProvider = settingsProvider;
        this.packageProvider = packageProvider;
        this.contextProvider = contextProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    /**
     * Id 4: get builds a ReceiverComponent; settingsProvider is read through provide, and every
     * other source through get.
     */
    public ModuleFactory(ProvidersModule settingsProvider, LazyProvider contextProvider, Provider nsProvider, Provider dataProvider, LazyProvider appInfoProvider, LazyProvider packageProvider, LazyProvider packageInfoProvider, Provider clockProvider, Provider sessionProvider, LazyProvider storageProvider, LazyProvider configProvider) {
        this.switchId = (byte) 4;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.nsProvider = nsProvider;
        this.dataProvider = dataProvider;
        this.appInfoProvider = appInfoProvider;
        this.packageProvider = packageProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    /**
     * Builds ActivityViews for id 1. Java evaluates arguments left to right, so the sources are
     * queried in the order listed. The set from the CacheModule's setProvider is wrapped in a
     * DataSetWrapper.
     */
    public ActivityViews createPolicy() {
        return new ActivityViews(((AppModule) this.appInfoProvider).provideNetwork(), ((AppModule) this.settingsProvider).provide(), (ViewState) this.nsProvider.get(), (ViewRegistry) this.contextProvider.get(), ((HostModule) this.packageProvider).module.viewHost, ((ModuleRegistry) this.packageInfoProvider).provide(), (ViewPolicy) this.dataProvider.get(), new DataSetWrapper((Set) ((CacheModule) this.sessionProvider).setProvider.get()), (ViewConfig) this.clockProvider.get(), (RetryModule) ((Provider) this.storageProvider).get(), (TimerModule) this.configProvider.get());
    }

    /**
     * Builds the request-info holder for id 2 or for a parent id-0 factory; each source is read
     * once, in the order below, before the holder is filled.
     */
    public ConfigSnapshotHolder createRequestInfo() {
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.nsProvider.get();
        SessionState sessionState = ((SessionModule) this.contextProvider).provide();
        ApplicationInfo applicationInfo = (ApplicationInfo) this.appInfoProvider.get();
        String packageName = ((ContextSource) ((ComponentFactory) this.packageProvider).source).provide().getPackageName();
        // A null package name throws here, before any later source is read or a holder is built.
        ProviderChecks.checkNotNull(packageName);
        RequestDefault requestDefault = RequestDefaults.DEFAULT;
        // Experiment ids come from a global registry at call time, not from any field.
        ArrayList experimentIds = ConfigHolder2.INSTANCE.registry.collectIds();
        PackageInfo packageInfo = (PackageInfo) this.packageInfoProvider.get();
        // The data source is wrapped through Provider.lazy instead of being queried here.
        Lazy lazyData = Provider.lazy(this.dataProvider);
        ComponentValue componentValue = ((ComponentProvider) this.sessionProvider).get();
        String label = (String) this.clockProvider.get();
        DataSnapshot dataSnapshot = ((DataSource) this.storageProvider).provide();
        ProviderConfig providerConfig = ((ProvidersModule) this.settingsProvider).provide();
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) ((Provider) this.configProvider).get();
        ConfigSnapshotHolder holder = new ConfigSnapshotHolder(0);
        holder.configSnapshot = configSnapshot;
        holder.sessionState = sessionState;
        holder.applicationInfo = applicationInfo;
        holder.packageName = packageName;
        holder.experimentIds = experimentIds;
        holder.packageInfo = packageInfo;
        holder.lazyData = lazyData;
        holder.label = label;
        holder.dataSnapshot = dataSnapshot;
        holder.componentValue = componentValue;
        holder.providerConfig = providerConfig;
        holder.settingsSnapshot = settingsSnapshot;
        return holder;
    }

    @Override
    public final Object get() {
        // Each case builds a new object from that id's sources; the default branch covers id 6,
        // the only value no case names.
        switch (this.switchId) {
            case 0: {
                SignalSource signalSource = ((SignalModule) this.appInfoProvider).provideSignals();
                ProviderConfig providerConfig = ((ProvidersModule) this.settingsProvider).provide();
                ConfigSnapshot configSnapshot = (ConfigSnapshot) this.nsProvider.get();
                ModuleBundle moduleBundle = (ModuleBundle) this.packageProvider;
                // The ResolverMap combines the maps held by the bundle's first and second
                // ValueHolders, in that order.
                Map map = (Map) ((ValueHolder) moduleBundle.first).get();
                Map map1 = (Map) ((ValueHolder) moduleBundle.second).get();
                ResolverMap resolverMap = new ResolverMap(map, map1);
                ProcessInfo processInfo = ((ProcessModule) this.packageInfoProvider).provide();
                StorageModule storageModule = (StorageModule) this.dataProvider.get();
                NetworkModule networkModule = (NetworkModule) this.contextProvider.get();
                ModuleBundle optionsBundle = (ModuleBundle) this.sessionProvider;
                // Flags come from a static holder rather than a field, and they are checked
                // non-null before use.
                RuntimeFlags flags = RuntimeFlagsHolder.FLAGS;
                ProviderChecks.checkNotNull(flags);
                // The options bundle's first part creates the request source and its second part
                // is wrapped lazily; both go into the ModelOptionsBuilder with the shared flags.
                OptionsSource optionsSource = ((ComponentFactory) optionsBundle.first).createRequest();
                Lazy lazyOptions = Provider.lazy((OptionsProvider) optionsBundle.second);
                ModelOptionsBuilder optionsBuilder = new ModelOptionsBuilder(flags, optionsSource, lazyOptions, (byte) 6, false);
                // Delegates to the nested factory passed as storageProvider, so that factory's
                // sources are read here as well.
                ConfigSnapshotHolder requestInfo = ((ModuleFactory) this.storageProvider).createRequestInfo();
                ProviderChecks.checkNotNull(flags);
                ModuleBundle serviceBundle = (ModuleBundle) this.configProvider;
                // The service map is read directly from ValueHolder2's value field, while the set
                // comes from the CacheModule's setProvider and is wrapped before ServiceConfig is
                // built.
                Map serviceMap = (Map) ((ValueHolder2) serviceBundle.first).value;
                ProviderChecks.checkNotNull(flags);
                Set set = (Set) ((CacheModule) serviceBundle.second).setProvider.get();
                SetWrapper setWrapper = new SetWrapper(set);
                ServiceConfig serviceConfig = new ServiceConfig(serviceMap, flags, setWrapper);
                AnalyticsModule analyticsModule = (AnalyticsModule) this.clockProvider.get();
                return new ModuleComponent(signalSource, providerConfig, configSnapshot, resolverMap, processInfo, storageModule, networkModule, optionsBuilder, requestInfo, flags, serviceConfig, analyticsModule);
            }
            case 1:
                return createPolicy();
            case 2:
                return createRequestInfo();
            case 3:
                // Each ComponentModule contributes a different member of its components: primary
                // from appInfoProvider, secondary from packageProvider and tertiary from
                // packageInfoProvider.
                return new ComponentBuilder((PrimaryComponent) ((ComponentModule) this.appInfoProvider).components.primary, (SecondaryComponent) ((ComponentModule) this.packageProvider).components.secondary, (TertiaryComponent) ((ComponentModule) this.packageInfoProvider).components.tertiary, (AccountInfo) this.nsProvider.get(), (SessionRecord) this.dataProvider.get(), (MessageModule) this.clockProvider.get(), (ResourceHolder) ((Provider) this.sessionProvider).get(), (Context) this.contextProvider.get(), ((AppModule) this.storageProvider).provide(), ((SessionModule) this.configProvider).provide(), ((ProvidersModule) this.settingsProvider).provide());
            case 4:
                // Argument order differs from field order: the Executor comes from contextProvider
                // and the Context from dataProvider.
                return new ReceiverComponent(((ProvidersModule) this.settingsProvider).provide(), (Executor) this.contextProvider.get(), (ReceiverModule) this.nsProvider.get(), (Context) this.dataProvider.get(), (WorkerModule) this.appInfoProvider.get(), (WorkQueue) this.packageProvider.get(), (WorkPolicy) this.packageInfoProvider.get(), (WorkScheduler) this.clockProvider.get(), (WorkStore) ((Provider) this.sessionProvider).get(), (TimerModule) this.storageProvider.get(), (TimerSource) this.configProvider.get());
            case 5: {
                Context context = (Context) this.nsProvider.get();
                ScreenModule screenModule = (ScreenModule) this.contextProvider.get();
                ViewModule viewModule = (ViewModule) this.dataProvider.get();
                SessionState sessionState = ((SessionModule) this.appInfoProvider).provide();
                // settingsProvider is cast to AdModule and its consentState field is read, while
                // the ad options come from AdModule.defaultOptions rather than from a field.
                ConsentState consentState = ((AdModule) this.settingsProvider).consentState;
                AdOptions adOptions = AdModule.defaultOptions();
                ConsentModule consentModule = (ConsentModule) this.clockProvider.get();
                HandlerModule handlerModule = (HandlerModule) ((Supplier) this.packageProvider).get();
                ValidationModule validationModule = (ValidationModule) this.packageInfoProvider.get();
                ReportModule reportModule = (ReportModule) this.sessionProvider.get();
                WorkerModule workerModule = (WorkerModule) this.storageProvider.get();
                QueueModule queueModule = (QueueModule) this.configProvider.get();
                // Every source is queried in the order of the locals above, before the
                // ReceiverModule is constructed.
                return new ReceiverModule(context, screenModule, viewModule, sessionState, adOptions, consentModule, handlerModule, validationModule, reportModule, workerModule, queueModule);
            }
            default:
                // Reached for id 6; each field is cast to Provider and queried once, in argument
                // order.
                return new ComponentGraph((MessageModule) this.nsProvider.get(), (ResourceHolder) this.dataProvider.get(), (AccountInfo) this.clockProvider.get(), (TaskModule) ((Provider) this.appInfoProvider).get(), (ViewRegistry) ((Provider) this.settingsProvider).get(), (AuditModule) ((Provider) this.packageProvider).get(), (ExchangeModule) this.contextProvider.get(), (TokenModule) ((Provider) this.packageInfoProvider).get(), (SyncModule) ((Provider) this.sessionProvider).get(), (GatewayModule) ((Provider) this.storageProvider).get(), (VersionModule) ((Provider) this.configProvider).get());
        }
    }
}
