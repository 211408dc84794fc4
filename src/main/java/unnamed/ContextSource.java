package unnamed;

import android.content.Context;

/** Stands for the ads SDK's dagger-style source of a Context. */
public interface ContextSource {
    Context provide();
}
