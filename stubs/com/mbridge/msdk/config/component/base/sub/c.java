// Stand-in for the Mintegral SDK (not served here): only the members the app calls.
package com.mbridge.msdk.config.component.base.sub;

import com.mbridge.msdk.config.component.base.d;

public interface c {
    void a(d event, boolean flag);
}
