/*
 * Zero-argument function that looks up the installed Google Play services package through the
 * provider's application context and returns its version code.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GmsVersionProvider extends Lambda implements Function0 {

   public final FcmTokenProvider provider;

   public GmsVersionProvider(FcmTokenProvider provider) {
      super(0);
      this.provider = provider;
   }

   // Returns the installed Google Play services version code, or 0 when it is missing.
   @Override
   public final Object invoke() {
      Context application =
              this.provider.applicationService.getAppContext();
      // Throws NullPointerException if the provider has no context.
      application.getClass();

      int gms0;
      try {
         PackageManager context = application.getPackageManager();
         // A missing package throws NameNotFoundException, which is turned into 0 below; other
         // failures are not caught.
         PackageInfo pkManager = context.getPackageInfo("com.google.android.gms", 0);
         gms0 = pkManager.versionCode;
      } catch (PackageManager.NameNotFoundException notFound) {
         gms0 = 0;
      }

      return gms0;
   }
}
