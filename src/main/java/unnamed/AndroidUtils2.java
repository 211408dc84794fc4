/*
 * Wraps Android platform calls that exist only on newer API levels, most as thin static
 * forwarders, and adds helpers for process checks and feedback reports. The process name and the
 * isolation flag are worked out once and kept in the static cache fields, so later calls skip the
 * platform lookup or the file read. collectDiagnosticInfo gathers the app version, build number,
 * API level, code name and locale into a DeviceInfo, and buildFeedbackReport then formats that
 * into a plain-text report. saveFeedbackAttachment writes a bitmap as a JPEG into the cache
 * directory and returns a content URI for it.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.IconCompat;
import androidx.work.Logger;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.zendabex.clone.applock.PatternLockActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Android API compatibility utilities for newer Android APIs.
 */
public abstract class AndroidUtils2 {

    // --- Cached process info ---
    public static String cachedProcessName;
    /**
     * Null until isIsolatedProcess first runs; after that it holds the answer, including the FALSE
     * fallback used when reflection fails.
     */
    public static Boolean cachedIsIsolated;
    /**
     * Zero means the pid has not been read yet; readProcessName fills it on its first call below
     * API 28.
     */
    public static int cachedPid;

    /**
     * Returns the current process name, from Application.getProcessName() on API 28+ or else from
     * /proc/<pid>/cmdline. May block on I/O — call off main thread if possible.
     */
    public static String readProcessName() {
        // A null name does not count as cached, so a failed read is tried again on the next call.
        if (cachedProcessName != null) return cachedProcessName;
        String name = null;
        if (Build. VERSION. SDK_INT >= 28) {
            name = Application.getProcessName();
            cachedProcessName = name;
            return name;
        }
        if (cachedPid == 0) cachedPid = android.os.Process. myPid();
        // A non-positive pid skips the file read, and the name stays null.
        if (cachedPid > 0) {
            BufferedReader reader = null;
            try {
                String path = "/proc/" + cachedPid + "/cmdline";
                // Opening the file is a disk read that a strict-mode policy on the calling thread
                // could flag. Reads are allowed only for the open, and the previous policy is
                // restored in finally even if the open throws.
                StrictMode.ThreadPolicy old = StrictMode. allowThreadDiskReads();
                try {
                    reader = new BufferedReader(new FileReader(path));
                } finally {
                    StrictMode. setThreadPolicy(old);
                }
                String line = reader. readLine();
                NullChecks.checkNotNull(line);
                // trim() removes surrounding characters at or below space, NUL included.
                name = line. trim();
            } catch (IOException ignored) {
            } finally {
                // Runs on success and on failure; reader is still null here if the open threw.
                IoUtils.closeQuietly(reader);
            }
        }
        cachedProcessName = name;
        return name;
    }

    // --- Device / App info for feedback ---
    public static DeviceInfo collectDiagnosticInfo(Context context) {
        // Each field falls back to "Unknown" on its own, so one failed lookup does not stop the
        // others.
        String appVersion;
        try {
            appVersion = context. getPackageManager(). getPackageInfo(context. getPackageName(), 0). versionName;
            if (appVersion == null) {
                appVersion = "Unknown";
            }
        } catch (Exception e) {
            appVersion = "Unknown";
        }
        String buildNumber;
        try {
            PackageInfo packageInfo = context. getPackageManager(). getPackageInfo(context. getPackageName(), 0);
            // From API 28 the long version code also carries the major version; older releases
            // only have the int versionCode.
            if (Build. VERSION. SDK_INT >= 28) {
                buildNumber = String. valueOf(packageInfo. getLongVersionCode());
            } else {
                buildNumber = String. valueOf(packageInfo. versionCode);
            }
        } catch (Exception e) {
            buildNumber = "Unknown";
        }
        String apiLevel = String. valueOf(Build. VERSION. SDK_INT);
        String codeName = "Unknown";
        try {
            Field found = null;
            // Scans the public constants of Build.VERSION_CODES and takes the first whose value
            // equals the running SDK level; getInt on a static field ignores its object argument.
            // For example, at SDK 28 the first match is P, so codeName becomes "P".
            for (Field f : Build. VERSION_CODES. class. getFields()) {
                if (f. getInt(KotlinReflection.factory.getOrCreateKotlinClass(Build. VERSION_CODES. class)) == Build. VERSION. SDK_INT) {
                    found = f;
                    break;
                }
            }
            if (found != null) {
                String name = found.getName();
                if (name != null) codeName = name;
            }
        } catch (Exception ignored) {
        }
        // Only the language part of the default locale, such as "en", without the country.
        String locale = Locale. getDefault(). getLanguage();
        return new DeviceInfo(appVersion, buildNumber, apiLevel, codeName, locale);
    }

    // --- Network request builder ---
    public static NetworkRequestCompat buildNetworkRequest(int[] enabledCapabilities, int[] transportTypes) {
        // NetworkRequest.Builder starts with some capabilities already set. To make the request
        // match exactly, the requested capabilities are added and the unrequested defaults are
        // removed.
        NetworkRequest. Builder builder = new NetworkRequest. Builder();
        for (int cap : enabledCapabilities) {
            try {
                // The platform can reject a capability; that one is skipped and the loop goes on
                // with the next.
                builder.addCapability(cap);
            } catch (IllegalArgumentException e) {
                Logger.get().getClass();
            }
        }
        // Reads exactly the first three entries of defaultCapabilities, so that array needs at
        // least three. Each one is removed unless it appears in enabledCapabilities; for example,
        // if enabledCapabilities holds only the second default, the first and third are removed
        // and the second stays.
        for (int i = 0; i < 3; i++) {
            int capability = NetworkCapabilityDefaults.defaultCapabilities[i];
            int length = enabledCapabilities.length;
            boolean isEnabled = false;
            for (int index = 0; index < length; index++) {
                if (capability == enabledCapabilities[index]) {
                    isEnabled = true;
                    break;
                }
            }
            if (!isEnabled) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e2) {
                    Logger.get().getClass();
                }
            }
        }
        // Transport types have no catch, so an invalid one propagates out of this method.
        for (int transport : transportTypes) {
            builder.addTransportType(transport);
        }
        NetworkRequest req = builder.build();
        return new NetworkRequestCompat(Objects.requireNonNull(req));
    }

    /**
     * This and the next three accessors cast the argument to Icon, so any other object raises
     * ClassCastException.
     */
    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int value) {
        textView.setFirstBaselineToTopHeight(value);
    }

    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * Unlike readProcessName, this neither caches nor falls back, and it needs API 28 or later.
     */
    public static String getCurrentProcessName() {
        String processName = Application.getProcessName();
        return processName;
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isIsolatedProcess() {
        // Computed once; later calls return the cached Boolean directly.
        Boolean isolated = cachedIsIsolated;
        if (isolated == null) {
            if (Build. VERSION. SDK_INT >= 28) {
                isolated = android.os.Process.isIsolated();
            } else {
                try {
                    // Below API 28 the method is reached by reflection. Null parameter types and
                    // null arguments select and call the no-argument static method.
                    Object result = android.os.Process. class. getDeclaredMethod("isIsolated", (Class<?>[]) null).invoke(null, (Object[]) null);
                    // A null result throws NullPointerException, which the
                    // ReflectiveOperationException handler does not catch, so nothing is cached in
                    // that case.
                    if (result == null) {
                        throw new NullPointerException("expected a non-null reference");
                    }
                    isolated = (Boolean) result;
                } catch (ReflectiveOperationException e) {
                    // A missing or inaccessible method counts as not isolated, and that fallback
                    // is cached like a real answer.
                    isolated = Boolean.FALSE;
                }
            }
            cachedIsIsolated = isolated;
        }
        return isolated;
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int value) {
        builder.setSemanticAction(value);
    }

    public static int getSemanticAction(Notification.Action action) {
        return action.getSemanticAction();
    }

    public static PrecomputedText. Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static Uri saveFeedbackAttachment(Context context, Bitmap bitmap, String fileName) {
        try {
            // Files go into a fixed subfolder of the app cache directory; an existing file with
            // the same name is overwritten.
            File feedbackDirectory = new File(context. getCacheDir(), "feedback_attachments");
            if (! feedbackDirectory. exists()) {
                // If the folder cannot be made, opening the stream throws FileNotFoundException,
                // an IOException, and the method returns null.
                feedbackDirectory. mkdirs();
            }
            File file = new File(feedbackDirectory, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // JPEG at quality 85 out of 100.
            bitmap. compress(Bitmap. CompressFormat. JPEG, 85, fileOutputStream);
            fileOutputStream. close();
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared with a path that covers this folder, or getUriForFile throws
            // IllegalArgumentException, which is not caught here.
            return FileProvider. getUriForFile(context, context. getPackageName() + ".provider", file);
        } catch (IOException ioException) {
            return null;
        }
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView. getWebViewClassLoader();
    }

    public static boolean hasNetworkCapability(NetworkRequest request, int capability) {
        return request. hasCapability(capability);
    }

    public static boolean hasNetworkTransport(NetworkRequest request, int transportType) {
        return request. hasTransport(transportType);
    }

    public static Executor getMainExecutor(PatternLockActivity activity) {
        return activity.getMainExecutor();
    }

    /**
     * Creates a Person object for the given sender.
     */
    public static Person toPerson(androidx.core.app.Person sender) {
        Person.Builder builder = new Person.Builder().setName(sender.getName());
        IconCompat senderIcon = sender.getIcon();
        Icon icon = null;
        // A missing icon stays null instead of being converted.
        if (senderIcon != null) {
            icon = senderIcon.toIcon(null);
        }
        return builder.setIcon(icon).setUri(sender.getUri()).setKey(sender.getKey()).setBot(sender.isBot()).setImportant(sender.isImportant()).build();
    }

    public static androidx.core.app.Person fromPerson(Person person) {
        CharSequence name = person.getName();
        IconCompat icon;
        // Reverse of toPerson: copies the same six properties into the androidx builder and wraps
        // the platform icon only when one is present.
        if (person.getIcon() != null) {
            Icon platformIcon = person.getIcon();
            PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
            icon = IconCompat.createFromIcon(platformIcon);
        } else {
            icon = null;
        }
        return new androidx.core.app.Person.Builder().setName(name).setIcon(icon).setUri(person.getUri()).setKey(person.getKey())
                .setBot(person.isBot()).setImportant(person.isImportant()).build();
    }

    public static Network getNetwork(JobParameters parameters) {
        return parameters.getNetwork();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static String buildFeedbackReport(String category, String description, DeviceInfo deviceInfo) {
        String title = "\uD83D\uDD34 FEEDBACK REPORT\n\n";
        String separator = "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n";
        // String.concat throws NullPointerException on a null argument, so category and
        // deviceInfo.locale must be non-null; a null description prints as "null".
        String categoryInfo = "Category: ".concat(category) + "\n";
        String deviceInfoSection = "\n\n\n\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n\u2699\ufe0f DIAGNOSTIC INFO\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n";
        // Manufacturer, model and release come straight from Build, while the version fields and
        // the SDK level come from the DeviceInfo passed in.
        String appInfo1 = "App: " + deviceInfo.appVersion + " (" + deviceInfo.buildNumber + ")";
        String appInfo2 = "\nDevice: " + Build. MANUFACTURER + " " + Build. MODEL;
        String androidInfo = "\nAndroid: " + Build. VERSION. RELEASE + " (SDK " + deviceInfo.apiLevel + ")";
        String localeInfo = "\n" + "Locale: ".concat(deviceInfo.locale) + "\n";
        // Order of the result: header block, issue heading, category, description, then the
        // diagnostic block with the app, device, Android and locale lines.
        return title + separator + "\uD83D\uDCDD ISSUE DETAILS\n" + separator + "\n" + categoryInfo + "\nDescription:\n" + description + deviceInfoSection + appInfo1 + appInfo2 + androidInfo + localeInfo;
    }

    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }

    /**
     * Handler.createAsync returns a handler whose messages are asynchronous and are not held back
     * by sync barriers on the looper; the three variants behave the same.
     */
    public static Handler createAsyncHandlerAlt(final Looper looper) {
        return Handler. createAsync(looper);
    }

    public static Handler createAsyncHandlerSecond(Looper looper) {
        return Handler. createAsync(looper);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler. createAsync(looper);
    }

    public static int getCutoutSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getCutoutSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getCutoutSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getCutoutSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }
}
