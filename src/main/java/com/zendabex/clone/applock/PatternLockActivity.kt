/*
 * Runs a pattern lock screen whose behaviour is picked by the integer "extra_mode" from the
 * launching intent: 0 for drawing a new pattern, 1 for unlocking, 2 and 3 for verifying the
 * current one. onCreate checks that the required views exist, checks the mode, checks the stored
 * pattern hash and salt, and then wires the pattern listener, the biometric button and back
 * handling to helper objects that call back into this activity. Those callbacks share state
 * through drawnPattern, isPatternDrawn and isSettingNewPattern, and resetPattern returns them to
 * the first-draw state. showBiometricPrompt opens a BiometricPrompt only when biometrics are
 * available, the prompt text passes its checks and fragment state has not yet been saved.
 */
package com.zendabex.clone.applock

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.zendabex.clone.R
import java.util.concurrent.Executor
import unnamed.ActivityHolder
import unnamed.BackPressCallback
import unnamed.BiometricProbe
import unnamed.ClickDispatcher3
import unnamed.ClientHost
import unnamed.ContextExecutors
import unnamed.ErrorReporter2
import unnamed.HandlerExecutor
import unnamed.Holder
import unnamed.Logger
import unnamed.PatternBanner
import unnamed.PatternListener
import unnamed.PatternLockBinding
import unnamed.PromptInfo
import unnamed.RoomQueryLambda
import unnamed.StatusLineParser
import unnamed.SwitchCallable
import unnamed.TaggedRunnable

/**
 * Pattern lock screen.
 *
 * Modes: 0 draws a new pattern, 1 unlocks, 2 and 3 verify the current pattern.
 */

class PatternLockActivity : ClientHost() {

    /**
     * Assigned in onCreate only when every required view is found; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PatternLockBinding
    lateinit var manager: Holder

    /**
     * The default of 1 only applies until onCreate reads "extra_mode", which also falls back to 1
     * when the extra is absent.
     */
    @JvmField
    var mode: Int = 1

    // Two-phase pattern storage for MODE_SET_NEW
    var drawnPattern: List<*>? = null
    /**
     * Tracks the draw phase for mode 0: false while waiting for the first draw, with drawnPattern
     * holding the first draw for the confirming draw.
     */
    var isPatternDrawn: Boolean = false
    // Set once mode 2 has verified the current pattern: the draws that follow set a new one.
    var isSettingNewPattern: Boolean = false

    // Pending Runnable tracked so onDestroy can remove it before it fires
    var pendingCallback: TaggedRunnable? = null

    // ═══════════════════════════════════════════════════════════════════════════
    // Lifecycle
    // ═══════════════════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        // ── Screenshot / screen-recording prevention ──
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // FLAG_SECURE is set before super.onCreate and before any content, so no frame of this
        // window is captured.
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_pattern_lock, null, false)
        // Each successful lookup moves missingId to the next view to check, so on failure it names
        // the first view not found; for example, if ivAppIcon is absent, missingId stays
        // R.id.ivAppIcon.
        var missingId = R.id.btnBiometric
        val button = ViewBindings.findChildViewById(view, R.id.btnBiometric) as MaterialButton?
        if (button != null) {
            missingId = R.id.ivAppIcon
            if ((ViewBindings.findChildViewById(view, R.id.ivAppIcon) as ImageView?) != null) {
                missingId = R.id.patternLockView
                val patternView = ViewBindings.findChildViewById(view, R.id.patternLockView) as PatternLockView?
                if (patternView != null) {
                    missingId = R.id.tvStatus
                    val statusText = ViewBindings.findChildViewById(view, R.id.tvStatus) as TextView?
                    if (statusText != null) {
                        missingId = R.id.tvTitle
                        if ((ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?) != null) {
                            // ivAppIcon and tvTitle must exist, but only the button, pattern view
                            // and status text are kept in the binding.
                            val viewBinding = PatternLockBinding()
                            viewBinding.biometricButton = button
                            viewBinding.patternLockView = patternView
                            viewBinding.statusView = statusText
                            binding = viewBinding
                        }
                    }
                }
            }
        }
        // Checks with isInitialized because the nested lookups leave binding unset on any missing
        // view.
        if (!::binding.isInitialized) {
            ErrorReporter2.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return
        }

        // Uses the inflated root as the content view, cast to ConstraintLayout.
        setContentView(view as ConstraintLayout)

        manager = Holder.getInstance(this)

        mode = intent.getIntExtra("extra_mode", 1)

        // Only modes 0 to 3 are accepted; for example, extra_mode 4 or -1 ends the screen with
        // RESULT_CANCELED.
        if (mode < MODE_SET_NEW || mode > 3) {
            setResult(RESULT_CANCELED)
            finish(); return
        }

        // Every mode except setting a new pattern requires a stored pattern
        if (mode != MODE_SET_NEW) {
            val prefs = manager.prefs as SharedPreferences?
            if (prefs == null || !prefs.contains("pattern_hash") || !prefs.contains("pattern_salt")) {
                setResult(RESULT_OK); finish(); return
            }
        }

        (binding.patternLockView as PatternLockView).contentDescription =
            getString(R.string.pattern_lock_view_description)

        (binding.patternLockView as PatternLockView).setOnPatternListener(PatternListener(this, 18.toByte()))
        (binding.biometricButton as MaterialButton).setOnClickListener(ClickDispatcher3(this, 25.toByte()))

        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 8.toByte()))

        // ── Initialise state ─────────────────────────────────────────────────────
        isPatternDrawn    = false
        // The draw state is cleared on every create, so a recreated activity starts pattern entry
        // again.
        drawnPattern      = null
        isSettingNewPattern = false


        // Mode 0 hides the biometric button, because a new pattern cannot be set through
        // biometrics.
        when (mode) {
            MODE_SET_NEW -> {
                // Two-phase: draw then confirm
                setBiometricButtonVisible(false)
                (binding.statusView as TextView).text = getString(R.string.pattern_draw_new)
            }
            1 -> {
                setBiometricButtonVisible(true)
                (binding.statusView as TextView).text = getString(R.string.pattern_draw_to_unlock)
            }
            2, 3 -> {
                setBiometricButtonVisible(true)
                (binding.statusView as TextView).text = getString(R.string.pattern_verify_current)
            }
        }

        // Auto-prompt biometrics when unlocking (skip on recreation)
        if (mode == 1 && savedInstanceState == null) {
            // Prompts automatically only on a fresh unlock launch, so a configuration change does
            // not open a second prompt.
            showBiometricPrompt()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending runnable from the pattern view's queue so it cannot run against a
        // destroyed activity.
        pendingCallback?.let { (binding.patternLockView as PatternLockView).removeCallbacks(it) }
        pendingCallback = null
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // UI helpers
    // ═══════════════════════════════════════════════════════════════════════════

    fun showError(message: String) {
        (binding.patternLockView as PatternLockView).setErrorAnnouncement(message)
    }

    /** Restarts pattern entry from the first draw. */
    fun resetPattern() {
        // Setting this flag makes later draws count as setting a new pattern, even in a verify
        // mode.
        isSettingNewPattern = true
        isPatternDrawn    = false
        drawnPattern      = null

        setBiometricButtonVisible(false)

        (binding.patternLockView as PatternLockView).reset()

        (binding.statusView as TextView).text = getString(R.string.pattern_draw_new)
    }


    /**
     * The button is shown only when visible is true and canAuthenticate() returns 0; GONE also
     * removes it from the layout.
     */
    fun setBiometricButtonVisible(visible: Boolean) {
        (binding.biometricButton as MaterialButton).visibility =
            // Shown only when biometric authentication is available
            if (visible && BiometricProbe(ActivityHolder(this)).canAuthenticate() == 0) View.VISIBLE else View.GONE
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Biometric
    // ═══════════════════════════════════════════════════════════════════════════

    fun showBiometricPrompt() {

        // Only when biometric authentication is available
        val hwAvailable = BiometricProbe(ActivityHolder(this)).canAuthenticate() == 0
        // Returns silently when biometrics are unavailable, so callers need no check of their own.
        if (!hwAvailable) return

        val title  = getString(R.string.app_lock)
        val negBtn = getString(R.string.cancel)

        val callback = SwitchCallable(this, 15.toByte())
        val patternFallback = RoomQueryLambda(6.toByte())

        // API 28 and above use the context's main executor; older versions wrap a Handler on the
        // main looper.
        val promptExecutor: Executor = if (android.os.Build.VERSION.SDK_INT >= 28) {
            ContextExecutors.mainExecutor(this)
        } else {
                HandlerExecutor(Handler(mainLooper), 3.toByte())
        }

        val patternBanner = PatternBanner(callback, patternFallback)

        // Title must be non-empty
        if (TextUtils.isEmpty(title)) {
            // Logs and returns instead of throwing, so a bad prompt configuration only skips the
            // prompt.
            Logger.report("Title must be set and non-empty.")
            return
        }

        // Guard: negative button required when credential fallback is disabled.
        val allowCredential = StatusLineParser.hasFlagBit(255)
        // The negative text must be non-empty exactly when device-credential fallback is off, so
        // these two checks cover both mismatched cases.
        if (TextUtils.isEmpty(negBtn) && !allowCredential) {
            Logger.report("Negative text must be set and non-empty.")
            return
        }
        if (!TextUtils.isEmpty(negBtn) && allowCredential) {
            Logger.report("Negative text must not be set if device credential authentication is allowed.")
            return
        }

        val promptInfo = PromptInfo(title, negBtn)
        val fragmentManager: FragmentManager? = supportFragmentManager

        // No fragment work once the state has been saved
        if (fragmentManager != null && !fragmentManager.isStateSaved) {
            BiometricPrompt(this, promptExecutor, patternBanner).authenticate(promptInfo)
        }
    }


    /**
     * Exposes the Holder's preferences untyped; the cast in onCreate throws ClassCastException if
     * the value is not SharedPreferences.
     */
    private val Holder.prefs: Any? get() = preferences

    /**
     * Only mode 0 has a named constant; modes 1 to 3 appear as literals in onCreate.
     */
    companion object {
        /** First-time setup: user draws and confirms a new pattern. */
        const val MODE_SET_NEW      = 0

    }
}
