package unnamed;

/** Stands for data transport's Clock (com.google.android.datatransport.runtime.time.Clock): current time in ms. */
public interface Clock extends com.google.android.datatransport.runtime.time.Clock {
}
