/*
 * Handles toolbar menu taps and activity results for a BaseWebCloner screen. onActivityResult
 * turns a file chooser result into URIs, delivers them to the pending web file callback and clears
 * it. onMenuItemClick dispatches on the item id to back navigation, reload, screenshot, a
 * keyboard-block toggle stored in preferences, the advanced dialog, a media gallery fragment, or
 * cycling the text zoom. A tap handled here returns true, while back navigation, a permission
 * request and unknown ids return false.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.R;
import com.zendabex.clone.webs.BaseWebCloner;

public final class WebClonerActionHandler implements Toolbar.OnMenuItemClickListener, ActivityResultCallback2 {
    public final BaseWebCloner cloner;

    public WebClonerActionHandler(BaseWebCloner cloner) {
        this.cloner = cloner;
    }

    @Override
    public void onActivityResult(Object result) {
        BaseWebCloner cloner = this.cloner;
        ActivityResult activityResult = (ActivityResult) result;
        int mode = BaseWebCloner.MODE;
        AdCooldown.pausedUntil = 0L;
        // parseResult returns null for a cancelled result, and that null is still passed to the
        // callback.
        Uri[] uris = WebChromeClient.FileChooserParams.parseResult(activityResult.getResultCode(), activityResult.getData());
        ValueCallback callback = cloner.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(uris);
        }
        // The callback is cleared after every result, so it receives one value, and a later result
        // with no new callback is dropped.
        cloner.filePathCallback = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int mode = BaseWebCloner.MODE;
        BaseWebCloner cloner = this.cloner;
        boolean hideKeyboard;
        // Home triggers the back dispatcher but returns false, so the item is not reported as
        // consumed.
        if (item.getItemId() == android.R.id.home) {
            cloner.getOnBackPressedDispatcher().onBackPressed();
            return false;
        }
        if (item.getItemId() == R.id.menu_refresh) {
            cloner.reload();
            return true;
        }
        if (item.getItemId() == R.id.menu_screenshot) {
            WebView webView = (WebView) cloner.activityViews.webView;
            // From API 29 on, no storage permission is checked. Older versions need both read and
            // write granted, which checkPermission reports as 0.
            if (Build.VERSION.SDK_INT >= 29 || (PermissionUtils2.checkPermission(cloner, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && PermissionUtils2.checkPermission(cloner, "android.permission.READ_EXTERNAL_STORAGE") == 0)) {
                int height = webView.getHeight();
                int width = webView.getWidth();
                // A hidden or zero-sized web view cannot be captured, so a snackbar asks the user
                // to try again instead.
                if (webView.getVisibility() == 0 && height != 0 && width != 0) {
                    MediaFileHelper.saveScreenshot(cloner, ViewUtils.captureView(webView, height, width));
                    return true;
                }
                ActivityViews views = cloner.activityViews;
                ConstraintLayout constraintLayout = (ConstraintLayout) views.root;
                Snackbar.make(constraintLayout, "Can't take screenshot please try again ...", Snackbar.LENGTH_LONG).show();
                return true;
            }
            // Without permission, request code 1000 is sent and false is returned; the screenshot
            // is not retried from here.
            PermissionRequests.request(cloner, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1000);
            return false;
        }
        if (item.getItemId() == R.id.menu_keyboard) {
            FrameLayout frameLayout = (FrameLayout) cloner.activityViews.webContainer;
            WebView webView = (WebView) cloner.activityViews.webView;
            // The stored preference holds the current state, and each branch flips it and then
            // sets focus to match.
            hideKeyboard = cloner.getPreferences().getBoolean("hideKeyboard", false);
            if (hideKeyboard) {
                SharedPreferences.Editor edit = cloner.getPreferences().edit();
                edit.putBoolean("hideKeyboard", false);
                edit.apply();
                // Unblocking lets the container's children take focus again, then makes the web
                // view focusable and focuses it.
                frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                webView.setFocusable(true);
                webView.setFocusableInTouchMode(true);
                webView.requestFocus();
                ActivityViews views = cloner.activityViews;
                ConstraintLayout constraintLayout = (ConstraintLayout) views.root;
                ViewUtils.show(constraintLayout, "Keyboard is unblocked");
            } else {
                SharedPreferences.Editor edit = cloner.getPreferences().edit();
                edit.putBoolean("hideKeyboard", true);
                edit.apply();
                // Blocking stops the container's descendants from taking focus, moves focus to the
                // root view, and only then makes the web view unfocusable.
                frameLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                frameLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                webView.getRootView().requestFocus();
                webView.clearFocus();
                webView.setFocusable(false);
                webView.setFocusableInTouchMode(false);
                Object service = cloner.getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) service;
                View currentFocus = cloner.getCurrentFocus();
                // With no focused view, the token stays null and hideSoftInputFromWindow is called
                // with null.
                IBinder windowToken = null;
                if (currentFocus != null) {
                    windowToken = currentFocus.getWindowToken();
                }
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                ActivityViews views = cloner.activityViews;
                ConstraintLayout constraintLayout = (ConstraintLayout) views.root;
                ViewUtils.show(constraintLayout, "Keyboard is blocked");
            }
            // apply updates the in-memory preferences at once, so rereading here picks the icon
            // for the new state.
            if (cloner.getPreferences().getBoolean("hideKeyboard", false)) {
                item.setIcon(R.drawable.ic_keyboard_hide);
            } else {
                item.setIcon(R.drawable.ic_keyboard);
            }
            return true;
        }
        if (item.getItemId() == R.id.menu_advanced) {
            Dialog dialog = cloner.advancedDialog;
            // The advanced dialog may not exist yet, and the tap is still reported as handled.
            if (dialog != null) {
                dialog.show();
            }
            return true;
        }
        if (item.getItemId() == R.id.action_media) {
            ActivityViews views = cloner.activityViews;
            WebView webView = (WebView) views.webView;
            // Hides the web view, bottom bar, app bar and progress bar, and shows the fragment
            // container. The gallery fragment is then added on the back stack, so back navigation
            // pops it.
            webView.setVisibility(View.GONE);
            LinearLayout linearLayout = (LinearLayout) views.bottomBar;
            linearLayout.setVisibility(View.GONE);
            AppBarLayout appBarLayout = (AppBarLayout) views.appBar;
            appBarLayout.setVisibility(View.GONE);
            ProgressBar progressBar = (ProgressBar) views.progressBar;
            progressBar.setVisibility(View.GONE);
            FrameLayout frameLayout = (FrameLayout) views.fragmentContainer;
            frameLayout.setVisibility(View.VISIBLE);
            MediaGalleryFragment fragment = new MediaGalleryFragment();
            FragmentManager supportFragmentManager = cloner.getSupportFragmentManager();
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, null).addToBackStack(null).commit();
            return true;
        }
        if (item.getItemId() == R.id.menu_text_size) {
            WebView webView = (WebView) cloner.activityViews.webView;
            int textZoom = webView.getSettings().getTextZoom();
            int size = ZoomLevels.levels().size();
            // First finds the level that matches the current zoom. With three levels and the zoom
            // at index 2, (2 + 1) % 3 = 0 wraps around to the first level.
            int indexOf = -1;
            for (int i = 0; i < size; i++) {
                int zoom = ZoomLevels.levels().get(i).value;
                if (zoom == textZoom) {
                    indexOf = i;
                    break;
                }
            }
            // A zoom that is not in the list resets to the level valued 100 instead of advancing.
            // If no level is 100, indexOf stays -1 and get(-1) throws.
            if (indexOf < 0) {
                int count = ZoomLevels.levels().size();
                for (int i = 0; i < count; i++) {
                    int zoom = ZoomLevels.levels().get(i).value;
                    if (zoom == 100) {
                        indexOf = i;
                        break;
                    }
                }
            } else {
                indexOf = (indexOf + 1) % ZoomLevels.levels().size();
            }
            ArgPair pair = ZoomLevels.levels().get(indexOf);
            int newZoom = pair.value;
            String label = pair.label;
            ((WebView) cloner.activityViews.webView).getSettings().setTextZoom(newZoom);
            String message = "Text Size: " + label + " (" + newZoom + "%)";
            // The message shows the level's label and its percentage, for example "Text Size:
            // <label> (125%)".
            MediaHelpers.showToast(cloner, message, 0, 56);
            return true;
        }
        // Unrecognised ids return false, leaving them to other menu handling.
        return false;
    }
}
