/*
 * Handles toolbar menu clicks and activity results for ZendaBexActivity, working on its views,
 * shared preferences and dialog. onActivityResult completes a file chooser request: it parses the
 * result into URIs, hands them to the activity's pending filePathCallback and then clears that
 * callback. onMenuItemClick dispatches on the item id. Its actions are going back, opening the
 * media gallery fragment, showing the advanced dialog, toggling keyboard blocking, reloading,
 * saving a WebView screenshot or cycling the text zoom. It returns true for handled items, and
 * false for home, for a screenshot that still needs permission and for unknown ids.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.R;
import com.zendabex.clone.ZendaBexActivity;

import java.util.Iterator;
import java.util.List;

public final class ZendaBexMenuHandler implements Toolbar.OnMenuItemClickListener, ActivityResultCallback2 {
    public final ZendaBexActivity activity;

    public ZendaBexMenuHandler(ZendaBexActivity zendaBexActivity) {
        this.activity = zendaBexActivity;
    }

    @Override // unnamed.ActivityResultCallback2
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ZendaBexActivity zendaBexActivity = this.activity;
        int i = ZendaBexActivity.REQUEST_CODE;
        activityResult.getClass();
        // AdCooldown.pausedUntil is reset to 0 for every result, whatever its code.
        AdCooldown.pausedUntil = 0L;
        Uri[] parseResult = WebChromeClient.FileChooserParams.parseResult(activityResult.getResultCode(), activityResult.getData());
        ValueCallback valueCallback = zendaBexActivity.filePathCallback;
        if (valueCallback != null) {
            // The callback gets whatever parseResult produced, including for a cancelled chooser.
            valueCallback.onReceiveValue(parseResult);
        }
        // Cleared so one pending request is answered at most once; a later result with no new
        // callback is dropped.
        zendaBexActivity.filePathCallback = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int i = ZendaBexActivity.REQUEST_CODE;
        int itemId = menuItem.getItemId();
        ZendaBexActivity zendaBexActivity = this.activity;
        switch (itemId) {
            case android.R.id.home:
                // Back goes through the dispatcher, and returning false leaves the item
                // unconsumed.
                zendaBexActivity.getOnBackPressedDispatcher().onBackPressed();
                return false;
            case R.id.action_media:
                // Hides the browser views and shows the fragment container. The gallery fragment
                // then replaces whatever is in the container and goes on the back stack, so Back
                // pops it.
                ActivityViews activityViews = zendaBexActivity.views;
                activityViews.getClass();
                ((WebView) activityViews.webView).setVisibility(View.GONE);
                ((LinearLayout) activityViews.controls).setVisibility(View.GONE);
                ((AppBarLayout) activityViews.appBar).setVisibility(View.GONE);
                ((ProgressBar) activityViews.progressBar).setVisibility(View.GONE);
                ((FrameLayout) activityViews.fragmentContainer).setVisibility(View.VISIBLE);
                MediaGalleryFragment mediaGalleryFragment = new MediaGalleryFragment();
                androidx.fragment.app.FragmentManager supportFragmentManager = zendaBexActivity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, mediaGalleryFragment, null).addToBackStack(null).commit();
                return true;
            case R.id.menu_advanced:
                Dialog dialog = zendaBexActivity.advancedDialog;
                // Does nothing if the dialog has not been created.
                if (dialog != null) {
                    dialog.show();
                }
                return true;
            case R.id.menu_keyboard:
                ActivityViews activityViews2 = zendaBexActivity.views;
                activityViews2.getClass();
                FrameLayout frameLayout = (FrameLayout) activityViews2.frame;
                WebView webView = (WebView) activityViews2.webView;
                // Flips the hideKeyboard preference. If it was set, the frame lets descendants
                // take focus again and the WebView takes focus. Otherwise descendants are blocked
                // from focus, the WebView drops focus and the soft keyboard is hidden.
                if (zendaBexActivity.preferences().getBoolean("hideKeyboard", false)) {
                    SharedPreferences.Editor editor = zendaBexActivity.preferences().edit();
                    editor.getClass();
                    editor.putBoolean("hideKeyboard", false);
                    editor.apply();
                    frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    frameLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    webView.setFocusable(true);
                    webView.setFocusableInTouchMode(true);
                    webView.requestFocus();
                    ActivityViews activityViews4 = zendaBexActivity.views;
                    activityViews4.getClass();
                    ConstraintLayout constraintLayout = (ConstraintLayout) activityViews4.root;
                    constraintLayout.getClass();
                    ViewUtils.showMessage(constraintLayout, "Keyboard is unblocked");
                } else {
                    SharedPreferences.Editor editor2 = zendaBexActivity.preferences().edit();
                    editor2.getClass();
                    editor2.putBoolean("hideKeyboard", true);
                    editor2.apply();
                    frameLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    frameLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    webView.getRootView().requestFocus();
                    webView.clearFocus();
                    webView.setFocusable(false);
                    webView.setFocusableInTouchMode(false);
                    Object systemService = zendaBexActivity.getSystemService("input_method");
                    systemService.getClass();
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View currentFocus = zendaBexActivity.getCurrentFocus();
                    // If nothing in the activity has focus, a null window token is passed.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                    ActivityViews activityViews5 = zendaBexActivity.views;
                    activityViews5.getClass();
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) activityViews5.root;
                    constraintLayout2.getClass();
                    ViewUtils.showMessage(constraintLayout2, "Keyboard is blocked");
                }
                // Reads the value just written. apply() updates the in-memory preferences at once,
                // so the icon shows the new state.
                if (zendaBexActivity.preferences().getBoolean("hideKeyboard", false)) {
                    menuItem.setIcon(R.drawable.ic_keyboard_hide);
                    return true;
                } else {
                    menuItem.setIcon(R.drawable.ic_keyboard);
                    return true;
                }
            case R.id.menu_refresh:
                zendaBexActivity.reloadPage();
                return true;
            case R.id.menu_screenshot:
                ActivityViews activityViews6 = zendaBexActivity.views;
                activityViews6.getClass();
                WebView webView2 = (WebView) activityViews6.webView;
                // Below API 29 both storage permissions are needed. If either is missing, both are
                // requested with code 1000 and the click returns false without a screenshot.
                if (Build.VERSION.SDK_INT < 29 && (PermissionUtils2.checkPermission(zendaBexActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || PermissionUtils2.checkPermission(zendaBexActivity, "android.permission.READ_EXTERNAL_STORAGE") != 0)) {
                    PermissionRequester.requestPermissions(zendaBexActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1000);
                    return false;
                }
                int height = webView2.getHeight();
                int width = webView2.getWidth();
                // A visibility of 0 is View.VISIBLE. A hidden WebView, or one with zero height or
                // width, gets a snackbar instead of a capture, which receives height before width.
                if (webView2.getVisibility() == 0 && height != 0 && width != 0) {
                    MediaFileHelper.saveScreenshot(zendaBexActivity, ViewUtils.captureBitmap(webView2, height, width));
                    return true;
                }
                ActivityViews activityViews7 = zendaBexActivity.views;
                activityViews7.getClass();
                ConstraintLayout constraintLayout3 = (ConstraintLayout) activityViews7.root;
                Snackbar.make(constraintLayout3, "Can't take screenshot please try again ...", Snackbar.LENGTH_LONG).show();
                return true;
            case R.id.menu_text_size:
                ActivityViews activityViews8 = zendaBexActivity.views;
                activityViews8.getClass();
                int textZoom = ((WebView) activityViews8.webView).getSettings().getTextZoom();
                // Find the current zoom level; step to the next one, or fall back to 100% if it is not listed
                Iterator it = ZoomLevels.getLevels().iterator();
                // After the loop, i2 is the index of the first level whose value equals the
                // current zoom, or -1 if none matches.
                int i2 = 0;
                int next;
                while (true) {
                    boolean hasNext = it.hasNext();
                    next = -1;
                    if (!hasNext) {
                        i2 = -1;
                        break;
                    }
                    if (((Number) ((ArgPair) it.next()).value).intValue() == textZoom) {
                        break;
                    }
                    i2++;
                }
                // A zoom that is not among the levels falls back to the level whose value is 100.
                if (i2 < 0) {
                    int i3 = 0;
                    for (ArgPair level : (List<ArgPair>) ZoomLevels.getLevels()) {
                        if (((Number) level.value).intValue() == 100) {
                            next = i3;
                            break;
                        }
                        i3++;
                    }
                } else {
                    // Wraps around, e.g. with 5 levels index 4 moves to index 0.
                    next = (i2 + 1) % ZoomLevels.getLevels().size();
                }
                // Each ArgPair holds the zoom percent as value and its display name as label.
                ArgPair pair = (ArgPair) ZoomLevels.getLevels().get(next);
                int intValue = ((Number) pair.value).intValue();
                String str = (String) pair.label;
                ActivityViews activityViews9 = zendaBexActivity.views;
                activityViews9.getClass();
                ((WebView) activityViews9.webView).getSettings().setTextZoom(intValue);
                // Shows a toast such as "Text Size: <label> (<percent>%)".
                MediaHelpers.showToast(zendaBexActivity, StringBuilderUtils.appendAndBuild(new StringBuilder("Text Size: ").append(str).append(" ("), intValue, "%)"), 0, 56);
                return true;
            default:
                // Unknown ids return false, leaving the click unconsumed.
                return false;
        }
    }
}
