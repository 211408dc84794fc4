/** Stands for the event bus handed to OneSignal services and launchers; its users only keep it. */
package unnamed;

public interface EventDispatcher {
}
