package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stands for the SDK's parcelable config payload type that a ConfigKey carries (ConfigData is the one kind). */
public abstract class ConfigSpec extends AbstractSafeParcelable {
}
