/*
 * Shows a loaded MBridge splash ad on an Activity: it adds a fresh RelativeLayout to the window's
 * content view and hands that layout to the SDK's splash handler. Nothing is shown if there is no
 * ad handle or no handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mbridge.msdk.out.MBSplashHandler;

public final class SplashAdPresenter extends AdViewBase {
   public SplashAdPresenter(AdPlacement placement, AdCallbacks callbacks) {
      super(placement, callbacks);
   }

   @Override
   public final void show(Context context) {
      // The context must be an Activity, or this cast throws ClassCastException.
      Activity activity = (Activity)context;
      if (this.adHandle != null) {
         // The splash ad is shown in a new layout added on top of the activity content
         RelativeLayout layout = new RelativeLayout(activity);
         ((ViewGroup)activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(layout);
         AdHandle handle = this.adHandle;
         handle.getClass();
         MBSplashHandler splashHandler = (MBSplashHandler)handle.handler;
         if (splashHandler != null) {
            splashHandler.show(layout);
         }
      }
   }
}
