/*
 * Configures a ServiceClient for the module install service: the overrides give the API features,
 * a minimum service APK version, the interface descriptor, the start action and a Play services
 * requirement, and asInterface turns the connected binder into a ModuleInstallProxy. The
 * constructor only forwards its arguments to the base class.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class ModuleInstallClient extends ServiceClient {
   @Override
   public final Feature[] getApiFeatures() {
      return Features.MODULE_INSTALL_FEATURES;
   }

   @Override
   public final int getMinApkVersion() {
      return 17895000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
   }

   @Override
   public final boolean isPlayServicesRequired() {
      return true;
   }

   @Override
   public final IInterface asInterface(IBinder binder) {
      // A null binder yields null rather than a proxy.
      if (binder == null) {
         return null;
      } else {
         // A local implementation registered under the same descriptor is returned directly when
         // it is a ModuleInstallProxy; otherwise a new proxy wraps the binder with that
         // descriptor.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
         if (local instanceof ModuleInstallProxy) {
            return (ModuleInstallProxy)local;
         }
         return new ModuleInstallProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", (byte)0);
      }
   }

   public ModuleInstallClient(Context context, Looper looper, int clientId, ViewBindingHolder settings, OnConnectionFailedListener failListener, ResultCallback resultCallback) {
      super(context, looper, clientId, settings, failListener, resultCallback);
   }
}
