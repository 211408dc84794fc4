/*
 * Wrapping a listener this way lets the listener be collected while the wrapper is still
 * registered. Each of the seven callbacks reads the delegate once and forwards the call if the
 * delegate is still there; otherwise it removes the wrapper from the application, skipping that
 * step once the unregistered flag is set. The mode byte only chooses between two branches that
 * forward and unregister the same way; both catch any Exception and return normally.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Forwards activity lifecycle events to a weakly held delegate and unregisters
 * itself once that delegate has been collected.
 */
public final class WeakActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * This class never registers itself; the field is used only to unregister this object.
     */
    public final Application application;
    /**
     * The delegate is cast to ActivityLifecycleCallbacks on every event, so a delegate that does
     * not implement it causes a ClassCastException that the catch absorbs.
     */
    public final WeakReference delegate;
    /**
     * Set only after unregister returns, so a throwing unregister leaves it false and the next
     * event with a cleared delegate tries again.
     */
    public boolean unregistered;

    /**
     * 0 comes from the ActivityMonitor constructor and 1 from the ActivityTracker one; 0 takes
     * case 0, and any other value takes the default branch.
     */
    public final byte mode;

    /**
     * The ActivityTracker delegate is stored weakly like the other one; the two constructors
     * differ only in delegate type and mode.
     */
    public WeakActivityCallbacks(Application application, ActivityTracker delegate) {
        mode = 1;
        unregistered = false;
        // The WeakReference does not retain the delegate, so whoever created it must keep a strong
        // reference for events to keep flowing.
        this.delegate = new WeakReference(delegate);
        this.application = application;
    }

    public WeakActivityCallbacks(Application application, ActivityMonitor delegate) {
        mode = 0;
        unregistered = false;
        this.delegate = new WeakReference(delegate);
        this.application = application;
    }

    /**
     * Forwards creation with the same bundle, which is null when the activity has no saved state.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        byte mode = this.mode;
        Application application = this.application;
        Reference delegate = this.delegate;
        // mode is final, so an instance takes the same branch for its whole life.
        switch (mode) {
            case 0:
                try {
                    // get() is called once into a local; that strong local keeps the delegate
                    // reachable through the forwarded call, so it cannot vanish between the null
                    // check and the call.
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityCreated(activity, bundle);
                    } else if (!unregistered) {
                        // Removal is tied to an event arriving, so a collected delegate is noticed
                        // only on the next lifecycle event, never before.
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception ignored) {
                }
                // Any Exception from the cast, the delegate or unregister ends the event quietly
                // here.
                return;
            default:
                // Same forwarding and unregister logic as case 0; only the catch body differs, and
                // it also returns normally.
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityCreated(activity, bundle);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception exception) {
                    int reportLevel = ErrorReporting.level;
                    int logLevel = ErrorReporting.level;
                }
                return;

        }
    }

    /**
     * Destruction is forwarded like any other event; when the delegate is gone, it triggers the
     * same one-time unregister.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        byte mode = this.mode;
        Application application = this.application;
        Reference delegate = this.delegate;
        switch (mode) {
            case 0:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityDestroyed(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityDestroyed(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception exception) {
                    int reportLevel = ErrorReporting.level;
                    int logLevel = ErrorReporting.level;
                }
                return;
        }
    }

    /**
     * Paused has no bundle; otherwise it matches the created handler, including the silent catch
     * in both modes.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        byte mode = this.mode;
        Application application = this.application;
        Reference delegate = this.delegate;
        switch (mode) {
            case 0:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityPaused(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityPaused(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception exception) {
                    int reportLevel = ErrorReporting.level;
                    int logLevel = ErrorReporting.level;
                }
                return;
        }
    }

    /**
     * Ends each branch with break instead of return; with no code after the switch, both exits
     * behave the same.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        byte mode = this.mode;
        Application application = this.application;
        Reference delegate = this.delegate;
        switch (mode) {
            case 0:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    // A delegate that throws here is not unregistered; only a null reference leads
                    // to removal.
                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception exception) {
                    int reportLevel = ErrorReporting.level;
                    int logLevel = ErrorReporting.level;
                    break;
                }
        }
    }

    /**
     * outState is passed through, so whatever the delegate writes into it is saved with the
     * activity state.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        byte mode = this.mode;
        Application application = this.application;
        Reference delegate = this.delegate;
        switch (mode) {
            case 0:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivitySaveInstanceState(activity, bundle);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivitySaveInstanceState(activity, bundle);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception exception) {
                    int reportLevel = ErrorReporting.level;
                    int logLevel = ErrorReporting.level;
                    break;
                }
        }
    }

    /**
     * Started events go through the same read-once, forward-or-unregister step as every other
     * handler.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        byte mode = this.mode;
        Application application = this.application;
        Reference delegate = this.delegate;
        switch (mode) {
            case 0:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    // Forwarding happens on whichever thread delivers the callback; nothing here
                    // switches threads.
                    if (listener != null) {
                        listener.onActivityStarted(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityStarted(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception exception) {
                    int reportLevel = ErrorReporting.level;
                    int logLevel = ErrorReporting.level;
                    break;
                }
        }
    }

    /**
     * Stopped events follow the same pattern; the empty catch in case 0 discards the exception
     * without logging.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        byte mode = this.mode;
        Application application = this.application;
        Reference delegate = this.delegate;
        switch (mode) {
            case 0:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityStopped(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception ignored) {

                }
                break;
            default:
                try {
                    Application.ActivityLifecycleCallbacks listener =
                            (Application.ActivityLifecycleCallbacks) delegate.get();
                    if (listener != null) {
                        listener.onActivityStopped(activity);
                    } else if (!unregistered) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        unregistered = true;
                    }
                } catch (Exception exception) {
                    int reportLevel = ErrorReporting.level;
                    int logLevel = ErrorReporting.level;
                    break;
                }
        }
    }
}
