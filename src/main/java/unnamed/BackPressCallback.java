/*
 * Handles the system back press for many screens through one OnBackPressedCallback. The type byte
 * picks a branch, and target is cast to the class that branch expects, so a type paired with the
 * wrong target fails with ClassCastException. Branches step a ViewPager2 back to its first page,
 * pop a fragment or navigation back stack, or finish the screen. The web-cloner screens instead
 * choose between closing an overlay, asking the loaded page to go back through JavaScript, and
 * showing an exit prompt. Both fields are set once at construction and read on every press.
 */
package unnamed;

import android.view.View;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zendabex.clone.MainActivity;
import com.zendabex.clone.SettingsActivity;
import com.zendabex.clone.WebActivity;
import com.zendabex.clone.ZendaBexActivity;
import com.zendabex.clone.applock.PatternLockActivity;
import com.zendabex.clone.barcodescanner.BarcodeScanActivity;
import com.zendabex.clone.webs.BaseWebCloner;
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity;

import java.util.ArrayList;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Selects the branch in handleOnBackPressed; values 0 through 12 have their own cases and any
     * other value takes the default branch.
     */
    public final byte type;
    /**
     * Object the chosen branch casts and acts on; its expected class depends on type, for example
     * a FragmentManager for 4 and a NavController for 7.
     */
    public final Object target;

    /**
     * Creates a callback that is enabled from the start, so the dispatcher invokes it as soon as
     * it is registered.
     */
    public BackPressCallback(Object obj, byte v) {
        super(true);
        this.type = v;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        byte t = this.type;
        // Stays null unless the page-script path finds no injected page interface, in which case
        // it becomes the exit prompt action.
        BackAction action = null;
        int emptyCount = 0;
        switch (t) {
            case 0:
                // Releases the player first, then pops the parent back stack; popBackStack is
                // asynchronous, so the release always happens before the fragment is removed.
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) this.target;
                audioPlayerFragment.releasePlayer();
                audioPlayerFragment.getParentFragmentManager().popBackStack();
                return;
            case 1:
                BarcodeScanActivity barcodeScanActivity = (BarcodeScanActivity) this.target;
                ActivityBarcodeScanBinding scanBinding = barcodeScanActivity.binding;
                if (scanBinding != null) {
                    // On the second page (index 1) back returns to page 0; on any other page the
                    // feature finishes.
                    if (((ViewPager2) scanBinding.viewPager).getCurrentItem() == 1) {
                        ActivityBarcodeScanBinding scanBinding2 = barcodeScanActivity.binding;
                        if (scanBinding2 != null) {
                            ((ViewPager2) scanBinding2.viewPager).setCurrentItem(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        barcodeScanActivity.finishFeature();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 2:
                ((BaseActivity) this.target).finishFeature();
                return;
            case 3:
                // A visible overlay wins; otherwise the advanced_mode preference, true when unset,
                // chooses the page script over the exit prompt. Example: overlay hidden and
                // advanced_mode false gives the exit prompt.
                BackAction clonerExit = BackAction.EXIT_PROMPT;
                BaseWebCloner baseWebCloner = (BaseWebCloner) this.target;
                ActivityViews clonerViews = baseWebCloner.views;
                // getClass() makes a null views fail here with NullPointerException before any
                // view is touched.
                clonerViews.getClass();
                // Visibility 0 is View.VISIBLE, so the flag is 1 only while the overlay is shown.
                int clonerOverlayVisible = ((FrameLayout) clonerViews.overlayContainer).getVisibility() == 0 ? 1 : 0;
                boolean clonerAdvancedMode = baseWebCloner.prefs().getBoolean("advanced_mode", true);
                // The chosen action's ordinal picks the branch: 0 restores the page views, 1 shows
                // the exit prompt, 2 runs the page script, and any other value reports
                // unreachable.
                int clonerOrdinal = (clonerOverlayVisible != 0 ? BackAction.CLOSE_OVERLAY : !clonerAdvancedMode ? clonerExit : BackAction.ASK_PAGE).ordinal();
                if (clonerOrdinal != 0) {
                    if (clonerOrdinal != 1) {
                        if (clonerOrdinal == 2) {
                            PageInterfaceHolder clonerChat = baseWebCloner.getPageInterface();
                            // The script runs only when the page interface was injected, and its
                            // result goes to JsResultCallback with no exit prompt. The script
                            // sends Escape keydown and keyup when an element with class three
                            // exists; otherwise it calls window.showConversations if that is
                            // defined.
                            if (clonerChat.injected) {
                                clonerChat.webView.evaluateJavascript("(function() {\n    var isThree = !!document.querySelector('.three');\n    console.log('Going to close Chat');\n    if (isThree) {\n        console.log('\ud83d\udccb Chat details open - triggering Escape key');\n        \n        // Create and dispatch Escape key event\n        var escapeEvent = new KeyboardEvent('keydown', {\n            key: 'Escape',\n            code: 'Escape',\n            keyCode: 27,\n            which: 27,\n            bubbles: true,\n            cancelable: true\n        });\n        \n        // Dispatch on document\n        document.dispatchEvent(escapeEvent);\n        \n        // Also trigger keyup for completeness\n        var escapeEventUp = new KeyboardEvent('keyup', {\n            key: 'Escape',\n            code: 'Escape',\n            keyCode: 27,\n            which: 27,\n            bubbles: true,\n            cancelable: true\n        });\n        \n        document.dispatchEvent(escapeEventUp);\n        \n        console.log('\u2713 Escape key events dispatched');\n        return 'details_closed';\n    } else {\n        console.log('\ud83d\udccb No chat details - showing conversations');\n        if (window.showConversations) {\n            window.showConversations();\n            console.log('\ud83d\udccb it is showing conversation now');\n        }\n        return 'conversations_shown';\n    }\n})();",
                                        new JsResultCallback((byte) 0));
                            } else {
                                action = clonerExit;
                            }
                            // True only when the interface was not injected, so an uninjected page
                            // falls back to the exit prompt.
                            if (action == clonerExit) {
                                baseWebCloner.showExitPrompt();
                            }
                        } else {
                            ErrorReporter.unreachable();
                        }
                    } else {
                        baseWebCloner.showExitPrompt();
                    }
                } else {
                    // Hides the overlay and makes the web view, app bar and progress bar visible
                    // again before popping one back stack entry.
                    ActivityViews clonerViews2 = baseWebCloner.views;
                    clonerViews2.getClass();
                    ((FrameLayout) clonerViews2.overlayContainer).setVisibility(View.GONE);
                    ((WebView) clonerViews2.webView).setVisibility(View.VISIBLE);
                    ((AppBarLayout) clonerViews2.appBar).setVisibility(View.VISIBLE);
                    ((ProgressBar) clonerViews2.progressBar).setVisibility(View.VISIBLE);
                    int clonerBackStack = baseWebCloner.getSupportFragmentManager().getBackStackEntryCount();
                    // The back stack is popped only when it holds entries.
                    if (clonerBackStack > 0) {
                        baseWebCloner.getSupportFragmentManager().popBackStack();
                    }
                }
                return;
            case 4:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Runs queued transactions first so the count below includes transactions
                // committed but not yet executed; popBackStackImmediate then removes the top entry
                // synchronously.
                fragmentManager.executePendingTransactions();
                // Pops only while the back stack has entries.
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
                return;
            case 5:
                ((MediaPagerFragment) this.target).getParentFragmentManager().popBackStack();
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) this.target;
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Priority order is a non-empty fragment back stack, then pager pages 1 and 2,
                // then finishing. Example: with no back stack entries and page 2 shown, the pager
                // moves to 0 and pageReset becomes true; on page 0 or 3 the activity finishes.
                ViewPager2 viewPager = (ViewPager2) mainBinding.viewPager;
                // The binding is read again after the pop and checked each time, and a missing
                // binding throws.
                int mainBackStack = mainActivity.getSupportFragmentManager().getBackStackEntryCount();
                if (mainBackStack > 0) {
                    // popBackStack is asynchronous, so the container is hidden and the pager shown
                    // while the pop is still queued.
                    mainActivity.getSupportFragmentManager().popBackStack();
                    MainBinding mainBinding2 = mainActivity.binding;
                    if (mainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) mainBinding2.fragmentContainer).setVisibility(View.GONE);
                    MainBinding mainBinding3 = mainActivity.binding;
                    if (mainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) mainBinding3.viewPager).setVisibility(View.VISIBLE);
                } else if (viewPager.getCurrentItem() != 1 && viewPager.getCurrentItem() != 2) {
                    mainActivity.finish();
                } else {
                    viewPager.setCurrentItem(0);
                    ((MainViewModel) mainActivity.viewModel.getValue()).pageReset.setValue(Boolean.TRUE);
                }
                return;
            case 7:
                // With no previous entry and a context that is not an Activity, the press does
                // nothing.
                NavController navController = (NavController) this.target;
                // Above the start destination the press pops one entry; on the start destination it
                // finishes the host activity.
                if (navController.getPreviousBackStackEntry() != null) {
                    navController.popBackStack();
                } else if (navController.getContext() instanceof Activity) {
                    ((Activity) navController.getContext()).finish();
                }
                return;
            case 8:
                PatternLockActivity patternLockActivity = (PatternLockActivity) this.target;
                // In mode 1 the whole task affinity is finished. Otherwise the activity finishes
                // as cancelled.
                if (patternLockActivity.mode == 1) {
                    patternLockActivity.finishAffinity();
                } else {
                    patternLockActivity.setResult(Activity.RESULT_CANCELED);
                    patternLockActivity.finish();
                }
                return;
            case 9:
                RestoreMessagesActivity restoreMessagesActivity = (RestoreMessagesActivity) this.target;
                // A visible fragment tagged showFragment takes priority and back pops the back
                // stack; a missing or hidden one falls through to the pager logic.
                Fragment fragment = (MediaViewerFragment) restoreMessagesActivity.getSupportFragmentManager().findFragmentByTag("showFragment");
                if (fragment == null || !fragment.isVisible()) {
                    RestoreBinding restoreBinding = restoreMessagesActivity.binding;
                    if (restoreBinding != null) {
                        // Same pager rule as type 1: page 1 returns to page 0, any other page
                        // finishes the feature.
                        if (restoreBinding.viewPager.getCurrentItem() == 1) {
                            RestoreBinding restoreBinding2 = restoreMessagesActivity.binding;
                            if (restoreBinding2 != null) {
                                restoreBinding2.viewPager.setCurrentItem(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            restoreMessagesActivity.finishFeature();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    int requestCode = RestoreMessagesActivity.REQUEST_CODE;
                    restoreMessagesActivity.getSupportFragmentManager().popBackStack();
                }
                return;
            case 10:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int settingsCode = SettingsActivity.REQUEST_CODE;
                // Premium users leave at once; others go through showInterstitialAd with an
                // ActivityAction for this activity, and this branch does not call finish itself.
                if (((PremiumViewModel) settingsActivity.premiumViewModel.getValue()).isPremium()) {
                    ((SettingsActivity) this.target).finish();
                } else {
                    AdManager.showInterstitialAd((SettingsActivity) this.target, new ActivityAction((SettingsActivity) this.target, (byte) 1));
                }
                return;
            case 11:
                VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.target;
                // Same order as type 0: release the player, then pop the parent back stack.
                videoPlayerFragment.releasePlayer();
                videoPlayerFragment.getParentFragmentManager().popBackStack();
                return;
            case 12:
                WebActivity webActivity = (WebActivity) this.target;
                int webCode = WebActivity.NO_REQUEST_CODE;
                // A second press while the flag is still set finishes the feature.
                if (webActivity.fileChooserPending) {
                    webActivity.finishFeature();
                } else {
                    // First press only arms the exit; the flag is reset after two seconds.
                    webActivity.fileChooserPending = true;
                    // The Handler posts on the main looper, so the reset runs on the UI thread
                    // 2000 ms later.
                    new Handler(webActivity.getMainLooper()).postDelayed(new ActivityRunnable(webActivity, (byte) 2), 2000);
                    ActivityWebBinding webBinding = webActivity.binding;
                    Snackbar.make((ConstraintLayout) webBinding.root, "Please click BACK again to exit", Snackbar.LENGTH_SHORT).show();
                }
                return;
            default:
                // Every type not matched above lands here, so target must then be a
                // ZendaBexActivity. The logic mirrors type 3, including the same script.
                BackAction exitPrompt = BackAction.EXIT_PROMPT;
                ZendaBexActivity zendaBexActivity = (ZendaBexActivity) this.target;
                int zendaBexCode = ZendaBexActivity.REQUEST_CODE;
                ActivityViews activityViews = zendaBexActivity.views;
                int overlayVisible = ((FrameLayout) activityViews.overlayContainer).getVisibility() == 0 ? 1 : 0;
                boolean advancedMode = zendaBexActivity.prefs().getBoolean("advanced_mode", true);
                // Same decision as type 3. Example: overlay hidden and advanced_mode true selects
                // the page-script action.
                int ordinal = (overlayVisible != 0 ? BackAction.CLOSE_OVERLAY : !advancedMode ? exitPrompt : BackAction.ASK_PAGE).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Uses getHostInterface where type 3 uses getPageInterface; injected
                            // and webView are read the same way.
                            PageInterfaceHolder chatPageController = zendaBexActivity.getHostInterface();
                            if (chatPageController.injected) {
                                chatPageController.webView.evaluateJavascript("(function() {\n    var isThree = !!document.querySelector('.three');\n    console.log('Going to close Chat');\n    if (isThree) {\n        console.log('\ud83d\udccb Chat details open - triggering Escape key');\n        \n        // Create and dispatch Escape key event\n        var escapeEvent = new KeyboardEvent('keydown', {\n            key: 'Escape',\n            code: 'Escape',\n            keyCode: 27,\n            which: 27,\n            bubbles: true,\n            cancelable: true\n        });\n        \n        // Dispatch on document\n        document.dispatchEvent(escapeEvent);\n        \n        // Also trigger keyup for completeness\n        var escapeEventUp = new KeyboardEvent('keyup', {\n            key: 'Escape',\n            code: 'Escape',\n            keyCode: 27,\n            which: 27,\n            bubbles: true,\n            cancelable: true\n        });\n        \n        document.dispatchEvent(escapeEventUp);\n        \n        console.log('\u2713 Escape key events dispatched');\n        return 'details_closed';\n    } else {\n        console.log('\ud83d\udccb No chat details - showing conversations');\n        if (window.showConversations) {\n            window.showConversations();\n            console.log('\ud83d\udccb it is showing conversation now');\n        }\n        return 'conversations_shown';\n    }\n})();",
                                        new JsResultCallback((byte) 0));
                            } else {
                                action = exitPrompt;
                            }
                            if (action == exitPrompt) {
                                zendaBexActivity.showExitPrompt();
                            }
                        } else {
                            ErrorReporter.unreachable();
                        }
                    } else {
                        zendaBexActivity.showExitPrompt();
                    }
                } else {
                    // Restores the same four views as type 3 and pops one entry only when the back
                    // stack is non-empty.
                    ActivityViews activityViews2 = zendaBexActivity.views;
                    activityViews2.getClass();
                    ((FrameLayout) activityViews2.overlayContainer).setVisibility(View.GONE);
                    ((WebView) activityViews2.webView).setVisibility(View.VISIBLE);
                    ((AppBarLayout) activityViews2.appBar).setVisibility(View.VISIBLE);
                    ((ProgressBar) activityViews2.progressBar).setVisibility(View.VISIBLE);
                    int backStack = zendaBexActivity.getSupportFragmentManager().getBackStackEntryCount();
                    if (backStack > 0) {
                        zendaBexActivity.getSupportFragmentManager().popBackStack();
                    }
                }
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, type first, but starts disabled, so the
     * dispatcher skips it until setEnabled(true) is called.
     */
    public BackPressCallback(byte v, Object obj, boolean z) {
        super(false);
        this.type = v;
        this.target = obj;
    }
}
