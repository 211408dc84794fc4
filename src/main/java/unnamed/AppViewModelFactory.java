/*
 * Creates ViewModel instances, passing an Application to the constructor of classes that extend
 * ApplicationViewModel and building any other class through the generic JVM creation path. The
 * application comes from the constructor or, when that is null, from the CreationExtras under the
 * standard application key. Every route that finds an application ends in createWithApplication.
 * Reflective construction failures are reported and turned into a null result instead of a thrown
 * exception.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    @Override
    public final ViewModel create(Class cls) {
        Application application = this.application;
        // A factory built with a null application cannot serve this overload, so it reports the
        // condition and yields null; the extras-taking overload must be used instead.
        if (application == null) {
            StateChecks.fail("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
        return createWithApplication(cls, application);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationData) {
        // An application given at construction takes precedence over whatever the extras carry.
        if (this.application != null) {
            return create(cls);
        }
        CreationExtras.Key extrasKey = applicationKey;
        Application application = (Application) creationData.get(extrasKey);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // With no application anywhere, only classes outside ApplicationViewModel can still be
        // built; a subtype needs the application for its constructor, so this reports and returns
        // null.
        if (ApplicationViewModel.class.isAssignableFrom(cls)) {
            Check.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return JvmViewModelProviders.INSTANCE.createViewModel(cls);
    }

    public AppViewModelFactory(Application application) {
        this.application = application;
    }
    public static AppViewModelFactory sInstance;
    public final ViewModel createWithApplication(Class cls, Application application) {
        ViewModel viewModel;
        // Classes that don't extend ApplicationViewModel ignore the application and are created
        // the generic way.
        if (!ApplicationViewModel.class.isAssignableFrom(cls)) {
            return JvmViewModelProviders.INSTANCE.createViewModel(cls);
        }
        try {
            // Requires a public constructor taking exactly one Application; each reflective
            // failure below is reported with the class name and yields null.
            viewModel = (ViewModel) cls.getConstructor(Application.class).newInstance(application);
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(Texts.append(cls, "Cannot create an instance of "), e);
            return null;
        } catch (IllegalAccessException e2) {
            ErrorReporter.report(Texts.append(cls, "Cannot create an instance of "), e2);
            return null;
        } catch (InstantiationException e3) {
            ErrorReporter.report(Texts.append(cls, "Cannot create an instance of "), e3);
            return null;
        } catch (InvocationTargetException e4) {
            ErrorReporter.report(Texts.append(cls, "Cannot create an instance of "), e4);
            return null;
        }
        return viewModel;
    }
    /**
     * Same key as the lifecycle library's AndroidViewModelFactory, so extras prepared for that
     * factory also supply the application here.
     */
    public static final CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
}
