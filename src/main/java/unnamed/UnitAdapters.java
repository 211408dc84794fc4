package unnamed;

import kotlin.Unit;

/** Stands for Retrofit's UnitResponseBodyConverter: closes the body, gives Unit. */
public final class UnitAdapters {
    public static final ValueAdapter INSTANCE = value -> {
        ((ResponsePayload) value).close();
        return Unit.INSTANCE;
    };
}
