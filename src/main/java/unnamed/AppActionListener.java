/*
 * Handles clicks on a list row showing an installed app. The action code fixed at construction
 * picks what happens. Code 0 launches the app and code 1 opens its system details page, falling
 * back to the app list settings. Any other code copies the app's package file into the cache and
 * offers it through a share chooser. Each branch does nothing when the row has no app bound.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.zendabex.clone.statussave.FileHelperKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class AppActionListener implements View.OnClickListener {
    public final AppViewHolder item;
    /**
     * Action code: 0 launches, 1 opens app details, and any other value shares the package file.
     */
    public final byte action;

    public AppActionListener(AppViewHolder item, byte action) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                AppInfo appInfo = this.item.appInfo;
                if (appInfo != null) {
                    String packageName = appInfo.packageName;
                    try {
                        // getLaunchIntentForPackage gives null for packages with no launcher
                        // entry, so those clicks do nothing; any exception here is swallowed too.
                        Intent intent2 = this.item.itemView.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
                        if (intent2 != null) {
                            this.item.itemView.getContext().startActivity(intent2);
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;

            case 1:
                AppInfo appInfo2 = this.item.appInfo;
                if (appInfo2 != null) {
                    String packageName = appInfo2.packageName;
                    try {
                        Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // For example "com.example.app" becomes "package:com.example.app", the URI
                        // form the details screen is addressed with.
                        Uri parse = Uri.parse("package:".concat(packageName));
                        intent2.setData(parse);
                        this.item.itemView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        try {
                            Intent intent3 = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                            this.item.itemView.getContext().startActivity(intent3);
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;

            default:
                AppInfo appInfo3 = this.item.appInfo;
                if (appInfo3 != null) {
                    Context context = it.getContext();
                    String packageName = appInfo3.packageName;
                    String appName = appInfo3.appName;
                    String appPath = appInfo3.sourcePath;
                    try {
                        File source = new File(appPath);
                        // The copy is named after the package, e.g. "com.example.app.apk", and
                        // sits in the app's own cache directory so the provider below can serve
                        // it.
                        File file = new File(context.getCacheDir(), packageName.concat(".apk"));
                        FileHelperKt.copyFile(source, file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", appName);
                        intent.setType("application/*");
                        // The authority is this app's package name plus ".provider", so a
                        // FileProvider with that authority covering the cache directory must be
                        // declared, or getUriForFile throws and the catch below logs it.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        Intent intent2 = Intent.createChooser(intent, "Share App ...");
                        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, limiting the list to
                        // activities that can handle the chooser intent implicitly.
                        List resInfoList = context.getPackageManager().queryIntentActivities(intent2, 65536);
                        Iterator iterator = resInfoList.iterator();
                        while (iterator.hasNext()) {
                            ResolveInfo element = (ResolveInfo) iterator.next();
                            // Flags 3 grant read and write URI access to each resolved target, so
                            // whichever app the user picks can open the shared file.
                            context.grantUriPermission(element.activityInfo.packageName, uriForFile, 3);
                        }
                        context.startActivity(intent2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }
}
