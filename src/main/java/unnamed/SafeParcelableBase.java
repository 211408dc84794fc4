package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stands for play-services' AbstractSafeParcelable (base of the SDK's safe-parcelable records). */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
