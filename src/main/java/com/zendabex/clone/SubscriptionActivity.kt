/*
 * Runs the subscription screen: it shows yearly and monthly prices from the view model's product
 * map, lets the user pick a plan, then buys or restores it and closes with a slide-down
 * transition. In onCreate, two collectors feed updatePrices from productMapState and
 * updateStatusText from entitlementStateFlow. Click handlers change selectedPlan through
 * selectPlan, which repaints the two plan containers with highlightPlan and refreshes the Continue
 * button. The flags isPurchasing, restoring and viewModel.isProcessing stop a second purchase or
 * restore from starting and stop price refreshes from overwriting the button mid-purchase. Every
 * closing path goes through finishWithTransition, which sets finishing so onDestroy does not hand
 * subscription_screen_closed to analytics.a a second time.
 */
package com.zendabex.clone

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.qonversion.android.sdk.dto.entitlements.QEntitlementRenewState
import com.qonversion.android.sdk.dto.products.QProduct
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AccessibilityStateListener
import unnamed.ActivitySubscriptionBinding
import unnamed.EntitlementInfo
import unnamed.HostActivity
import unnamed.PeriodParser
import unnamed.PremiumStatusLoader
import unnamed.a
import unnamed.PremiumViewModel
import unnamed.SubscriptionPlan

class SubscriptionActivity : HostActivity() {

    /**
     * Assigned in onCreate before any view is touched, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySubscriptionBinding

    /**
     * Replaced only by selectPlan. Its name is saved in onSaveInstanceState, and its productId
     * picks the product bought when Continue is tapped.
     */
    @JvmField
    var selectedPlan: SubscriptionPlan = SubscriptionPlan.YEARLY

    val viewModel: PremiumViewModel by viewModels()

    /**
     * True while a restore coroutine runs, so extra taps on the restore button return at once. It
     * is reset in finally whatever the outcome.
     */
    @JvmField
    var restoring = false

    /**
     * The analytics instance is fetched lazily, on first use, rather than when the activity is
     * built.
     */
    val analytics by lazy { Firebase.analytics }

    /**
     * Read by the Continue handler and by updatePrices. While it is true, taps are ignored and
     * price updates leave the button's enabled state and label alone.
     */
    @JvmField
    var isPurchasing = false

    // Set to true before finishing to prevent onDestroy from firing subscription_screen_closed
    var finishing = false
    /**
     * Set in onCreate and subtracted from the current time to get time_on_screen. It stays 0 until
     * then.
     */
    var screenStartTime: Long = 0L

    /**
     * Always sends purchased as false. last_selected_plan is the enum name lowercased, so YEARLY
     * is sent as yearly.
     */
    fun logScreenClosed(timeOnScreenMs: Long) {
        analytics.a(Bundle().apply {
            putString("source", source)
            putLong("time_on_screen", timeOnScreenMs)
            putBoolean("purchased", false)
            putString("last_selected_plan", selectedPlan.name.lowercase())
        }, "subscription_screen_closed")
    }

    /**
     * Opens the in-app WebActivity with the address in the website extra. If starting it throws
     * ActivityNotFoundException, a snackbar appears instead of a crash.
     */
    fun openUrl(url: String) {
        try {
            startActivity(Intent(this, WebActivity::class.java).putExtra("website", url))
        } catch (_: ActivityNotFoundException) {
            showSnackbar(getString(R.string.error_opening_page))
        }
    }

    companion object {
        const val ZERO = 0
        /**
         * Key used to pick the premium entry out of both the purchase result's permissions map and
         * the collected entitlement map.
         */
        const val premium = PremiumStatusLoader.PREMIUM
        /** ZERO under the name the click listener reads. */
        const val launchCount = ZERO

        /**
         * Same as finishWithTransition, under a second name.
         */
        @JvmStatic
        fun closeScreen(activity: SubscriptionActivity) = finishWithTransition(activity)

        @JvmStatic
        fun finishWithTransition(activity: SubscriptionActivity) {
            // Record time-on-screen and flag finish BEFORE triggering any transition
            // so onDestroy's guard prevents a duplicate subscription_screen_closed
            val timeOnScreen = System.currentTimeMillis() - activity.screenStartTime
            // Time on screen is measured and sent before finishing starts, so the value covers the
            // whole visit.
            activity.logScreenClosed(timeOnScreen)
            activity.finishing = true
            // On API 34 and up, the close animation is registered with overrideActivityTransition
            // before finishing. Older versions need overridePendingTransition right after the
            // finish call, which is why the order flips in the else branch.
            if (Build.VERSION.SDK_INT >= 34) {
                activity.overrideActivityTransition(android.app.Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.stay, R.anim.slide_down)
                activity.finishAfterTransition()
            } else {
                @Suppress("DEPRECATION")
                activity.finishAfterTransition()
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(R.anim.stay, R.anim.slide_down)
            }
        }
    }

    /**
     * Each entry is added only when the product has it, so missing store details drop price,
     * currency and value instead of sending nulls. VALUE is the base plan's micros over one
     * million, e.g. 39_990_000 micros becomes 39.99, and stays a Double in the bundle.
     */
    fun buildEventBundle(planType: String, product: QProduct): Bundle {
        val price = product.storeDetails?.basePlanSubscriptionOfferDetails?.basePlan?.price
        return buildMap<String, Any> {
            put("source", source)
            put("plan_type", planType)
            product.prettyPrice?.let { put(FirebaseAnalytics.Param.PRICE, it) }
            price?.priceCurrencyCode?.let { put(FirebaseAnalytics.Param.CURRENCY, it) }
            price?.let { put(FirebaseAnalytics.Param.VALUE, it.priceAmountMicros / 1_000_000.0) }
        }.let { map ->
            // Doubles keep their numeric type, everything else is sent as text
            Bundle().apply {
                for ((key, value) in map) {
                    if (value is Double) putDouble(key, value) else putString(key, value.toString())
                }
            }
        }
    }

    /**
     * A null entitlement still yields a status line: the generic plan name with the active
     * wording.
     */
    fun updateStatusText(entitlement: EntitlementInfo?) {
        // Only the two known product ids get a specific plan name. Any other id, or null, falls
        // back to the generic premium name.
        val planNameRes = when (entitlement?.productId) {
            "yearly_7d_free_trial" -> R.string.subscription_plan_yearly
            "monthly" -> R.string.subscription_plan_monthly
            else -> R.string.subscription_plan_premium
        }
        val planName = getString(planNameRes)
        val rawExpiresAt = entitlement?.expirationDate
        val expiresAt = rawExpiresAt?.takeIf { entitlement != null }?.let {
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(it)
        }
        // Order matters. A billing issue wins even when a date exists. Without a date the status
        // is plain active. With a date, Canceled reads as expires and any other renew state reads
        // as renews.
        binding.tvPremiumStatus.text = when {
            entitlement?.renewState == QEntitlementRenewState.BillingIssue -> {
                getString(R.string.subscription_status_billing_issue, planName)
            }
            expiresAt == null -> getString(R.string.subscription_status_active, planName)
            entitlement?.renewState == QEntitlementRenewState.Canceled -> {
                getString(
                    R.string.subscription_status_expires,
                    planName,
                    expiresAt
                )
            }
            else -> getString(
                R.string.subscription_status_renews,
                planName,
                expiresAt
            )
        }
    }

    /**
     * Called from the productMapState collector and from selectPlan. A missing product shows the
     * placeholder text instead of a price.
     */
    fun updatePrices(map: Map<String, QProduct>) {
        val yearlyProduct = map["yearly_7d_free_trial"]
        val monthlyProduct = map["monthly"]

        binding.btnContinue.apply {
            binding.tvYearlyPrice.text = yearlyProduct?.prettyPrice
                ?.let { getString(R.string.subscription_price_per_year, it) }
                ?: getString(R.string.subscription_price_placeholder)
            binding.tvMonthlyPrice.text = monthlyProduct?.prettyPrice
                ?.let { getString(R.string.subscription_price_per_month, it) }
                ?: getString(R.string.subscription_price_placeholder)
        }

        // Free trial label — uses quantity string for correct pluralization
        val durationDays = yearlyProduct?.trialPeriod?.iso?.takeIf { it.isNotBlank() }?.let { iso ->
            val match = PeriodParser.PERIOD_REGEX.find(iso) ?: return@let null
            // Groups 1 to 4 are weighted as 365, 30, 7 and 1 days, so groups of 0, 0, 1 and 3 give
            // 0 + 0 + 7 + 3 = 10 days. A blank period, no regex match or a total of 0 gives null,
            // which hides the trial container.
            val years = PeriodParser.toInt(match.groupValues[1]) * 365
            val months = PeriodParser.toInt(match.groupValues[2]) * 30
            val weeks = PeriodParser.toInt(match.groupValues[3]) * 7
            val days = PeriodParser.toInt(match.groupValues[4])
            (years + months + weeks + days).takeIf { it > ZERO }
        }
        binding.freeTrialContainer.visibility = if (durationDays != null) View.VISIBLE else View.GONE
        durationDays?.let {
            // The count is passed twice: once to choose the plural form and once as the format
            // argument shown in the text.
            binding.tvFreeTrial.text = resources.getQuantityString(R.plurals.subscription_free_trial_days, it, it)
        }

        // Sale badge — computed raw then formatted consistently
        val yearlyRaw = yearlyProduct?.storeDetails?.basePlanSubscriptionOfferDetails?.basePlan?.price
        // Both prices come from the base plan of the store details, so introductory or discounted
        // offers play no part in the savings.
        val monthlyRaw = monthlyProduct?.storeDetails?.basePlanSubscriptionOfferDetails?.basePlan?.price

        // Savings are only compared when both plans report the same nonblank currency code.
        // Otherwise the badge and struck-through price are hidden.
        val savingsPercent = if (
            yearlyRaw?.priceCurrencyCode.isNullOrBlank() ||
            yearlyRaw?.priceCurrencyCode != monthlyRaw?.priceCurrencyCode
        ) {
            null // different currencies — can't compute savings reliably
        } else {
            val yearlyMicros = yearlyRaw?.priceAmountMicros
            val monthlyYearlyMicros = monthlyRaw?.priceAmountMicros?.let { it * 12 }

            // Example: yearly 39_990_000 micros against monthly 4_990_000 × 12 = 59_880_000 gives
            // 19_890_000 / 59_880_000 × 100 = 33.2, rounded to 33. A yearly price at or above
            // twelve months, or a result rounding to 0, gives null.
            if (yearlyMicros != null && monthlyYearlyMicros != null && yearlyMicros > 0 && monthlyYearlyMicros > 0 && yearlyMicros < monthlyYearlyMicros) {
                ((monthlyYearlyMicros - yearlyMicros).toDouble() / monthlyYearlyMicros * 100)
                    .roundToInt()
                    .takeIf { it > ZERO }
            } else {
                null
            }
        }

        // Format savings amount from same raw micros — no scale mismatch
        val savingsAmount = savingsPercent?.let {
            // Computed only when a percent exists. It is twelve monthly payments, e.g. 59_880_000
            // micros formats as 59.88 in the monthly currency, with the device locale's number
            // style.
            monthlyRaw?.let { monthly ->
                val yearlyEquivMicros = monthly.priceAmountMicros * 12
                val currencyCode = monthly.priceCurrencyCode
                val locale = Locale.getDefault()
                try {
                    val nf = NumberFormat.getCurrencyInstance(locale).apply {
                        // Currency.getInstance throws IllegalArgumentException for an unknown
                        // code. The catch below turns that into null, which only hides the
                        // struck-through price.
                        currency = java.util.Currency.getInstance(currencyCode)
                    }
                    nf.format(yearlyEquivMicros / 1_000_000.0)
                } catch (_: IllegalArgumentException) {
                    null
                }
            }
        }

        val originalPriceTv = binding.tvOriginalPrice
        binding.saleBadge.visibility = if (savingsPercent != null) View.VISIBLE else View.GONE
        savingsPercent?.let { binding.tvSaleBadge.text = getString(R.string.subscription_savings_badge, it) }

        originalPriceTv.visibility = if (savingsAmount != null) View.VISIBLE else View.GONE
        savingsAmount?.let { originalPriceTv.text = getString(R.string.subscription_price_per_year, it) }

        // The when is exhaustive over the enum, so a new plan value will not compile until it is
        // handled here.
        val selectedAvailable = when (selectedPlan) {
            SubscriptionPlan.YEARLY -> yearlyProduct != null
            SubscriptionPlan.MONTHLY -> monthlyProduct != null
        }

        // While a purchase is in flight, the button keeps whatever state the purchase flow gave
        // it. Otherwise it is enabled only when the selected plan's product is present.
        if (!isPurchasing && !viewModel.isProcessing) {
            binding.btnContinue.apply {
                isEnabled = selectedAvailable
                text = getString(if (selectedAvailable) R.string.continue_text else R.string.subscription_loading_plans)
            }
        }
    }

    /**
     * Runs once at the end of onCreate without animation, and again with animation on each plan
     * tap.
     */
    fun selectPlan(plan: SubscriptionPlan, animate: Boolean) {
        selectedPlan = plan

        when (plan) {
            SubscriptionPlan.YEARLY -> {
                highlightPlan(
                    selectedContainer   = binding.yearlyPlanContainer,
                    selectedCheck       = binding.ivYearlyCheck,
                    unselectedContainer = binding.monthlyPlanContainer,
                    unselectedCheck     = binding.ivMonthlyCheck,
                    animate             = animate
                )
            }
            SubscriptionPlan.MONTHLY -> {
                highlightPlan(
                    selectedContainer   = binding.monthlyPlanContainer,
                    selectedCheck       = binding.ivMonthlyCheck,
                    unselectedContainer = binding.yearlyPlanContainer,
                    unselectedCheck     = binding.ivYearlyCheck,
                    animate             = animate
                )
            }
        }

        // Update Continue button label/state to match the newly selected plan
        if (!viewModel.isProcessing) {
            // Rerunning updatePrices with the current map is what switches Continue between
            // loading and enabled when the newly chosen plan's product is missing or present.
            updatePrices(map = viewModel.productMapState.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The binding must exist before anything below touches views, including the selectPlan
        // call at the end of onCreate.
        ActivitySubscriptionBinding.inflate(layoutInflater)
            .also {
                binding = it
                setContentView(it.root)
            }

        // Record screen open time
        screenStartTime = System.currentTimeMillis()

        // Firebase screen + custom event
        analytics.a(Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "subscription_screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, SubscriptionActivity::class.java.simpleName)
        }, FirebaseAnalytics.Event.SCREEN_VIEW)

        analytics.a(Bundle().apply {
            putString("source", source)
        }, "subscription_screen_viewed")

        val mainView: View = findViewById(R.id.main)
        // Edge-to-edge drawing is on, so only top and bottom are padded by the system bar insets.
        // Left and right padding are left unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = bars.top,
                bottom = bars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Starts disabled with the loading label until updatePrices finds the selected plan's
        // product.
        binding.btnContinue.apply {
            isEnabled = false
            text = getString(R.string.subscription_loading_plans)
        }

        binding.yearlyPlanContainer.setOnClickListener { selectPlan(SubscriptionPlan.YEARLY, true) }
        binding.monthlyPlanContainer.setOnClickListener { selectPlan(SubscriptionPlan.MONTHLY, true) }

        binding.btnContinue.setOnClickListener {
            // Returns without launching while either flag is set, so repeated taps cannot start
            // two purchases.
            if (viewModel.isProcessing || isPurchasing) return@setOnClickListener
            lifecycleScope.launch {
                val activity = this@SubscriptionActivity
                try {
                    // Null here when the map has not loaded yet or lacks the plan's productId. The
                    // user gets a snackbar and a selected_plan_not_found reason.
                    val product = viewModel.productMapState.value[selectedPlan.productId]
                    if (product == null) {
                        showSnackbar(getString(R.string.error_failed_load_plans))
                        analytics.a(Bundle().apply {
                            putString("source", source)
                            putString("reason", "selected_plan_not_found")
                        }, "subscription_purchase_failed")
                        return@launch
                    }

                    // Only PurchaseCancelledException and PurchaseFailedException are caught
                    // below. Everything after this line runs only when the call returns.
                    val purchaseUpdate = viewModel.purchase(activity, product)
                    analytics.a(Bundle().apply {
                        putString("source", source)
                        putString(FirebaseAnalytics.Param.ITEM_NAME, selectedPlan.planType)
                    }, FirebaseAnalytics.Event.PURCHASE)
                    analytics.a(buildEventBundle(selectedPlan.planType, product), "subscription_purchase_success")

                    // The status line is refreshed from the purchase result's premium entitlement
                    // before moving to the success screen.
                    updateStatusText(purchaseUpdate.permissions[premium])
                    // PaymentSuccessActivity receives the localized plan name, the product's
                    // prettyPrice and the current time in milliseconds.
                    startActivity(Intent(activity, PaymentSuccessActivity::class.java).putExtra("PLAN_TYPE", getString(if (selectedPlan == SubscriptionPlan.YEARLY) R.string.subscription_plan_yearly else R.string.subscription_plan_monthly))
                        .putExtra("PRICE", product.prettyPrice).putExtra("START_DATE", System.currentTimeMillis()))
                    // Short delay before closing the screen
                    kotlinx.coroutines.delay(200)
                    // Called after the 200 ms pause, so the success screen is already starting
                    // when this one slides down.
                    finishWithTransition(activity)
                } catch (e: PurchaseCancelledException) {
                    // No snackbar — user deliberately dismissed
                } catch (e: PurchaseFailedException) {
                    // The exception message is sent as both reason and error_reason.
                    showSnackbar(getString(R.string.error_purchase_failed))
                    analytics.a(Bundle().apply {
                        putString("source", source)
                        putString("reason", e.message)
                        putString("error_reason", e.message)
                    }, "subscription_purchase_failed")
                }
            }
        }

        binding.tvTerms.setOnClickListener {
            analytics.a(Bundle().apply { putString("source", source) }, "subscription_terms_opened")
            openUrl("https://subscriptions.example/account?tab=subscriptions")
        }

        binding.tvPrivacy.setOnClickListener {
            analytics.a(Bundle().apply { putString("source", source) }, "subscription_privacy_opened")
            openUrl("https://google.com/")
        }

        binding.btnRestorePurchase.setOnClickListener {
            // Taps are ignored while a restore is already running.
            if (restoring) return@setOnClickListener
            lifecycleScope.launch {
                restoring = true
                try {
                    val update = viewModel.restorePurchase()
                    // An empty permissions map counts as nothing to restore, not as an error, but
                    // goes to analytics.a under the same failure name.
                    if (update.permissions.isEmpty()) {
                        showSnackbar(getString(R.string.subscription_no_purchase_found))
                        analytics.a(Bundle().apply { putString("source", source) }, "subscription_purchase_failed")
                    } else {
                        analytics.a(Bundle().apply { putString("source", source) }, "subscription_restored")
                        finishWithTransition(this@SubscriptionActivity)
                    }
                } catch (e: Exception) {
                    // Any exception from the restore lands here and shows the billing error text.
                    showSnackbar(getString(R.string.error_restore_billing))
                    analytics.a(Bundle().apply {
                        putString("source", source)
                        putString("error_reason", e.message)
                    }, "subscription_purchase_failed")
                } finally {
                    restoring = false
                }
            }
        }

        binding.ivClose.setOnClickListener {
            analytics.a(Bundle().apply { putString("source", source) }, "subscription_screen_dismissed")
            // subscription_screen_dismissed goes out first. finishWithTransition then sends
            // subscription_screen_closed as well.
            finishWithTransition(this)
        }

        // Both collectors run as children of lifecycleScope, so they are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            launch {
                viewModel.entitlementStateFlow
                    .collect { state ->
                        when (state) {
                            is Result.Success -> {
                                updateStatusText(state.data[premium])
                                // The screen closes only when isPremium holds and at least one
                                // entitlement is GRANTED. The 1000 ms delay leaves the updated
                                // status visible before closing.
                                if (viewModel.isPremium) {
                                    if (BuildConfig.DEBUG) {
                                        showSnackbar(getString(R.string.premium_activated))
                                    }
                                    if (state.data.any { it.value.accessState == EntitlementAccessState.GRANTED }) {
                                        delay(1000)
                                        finishWithTransition(this@SubscriptionActivity)
                                    }
                                }
                            }

                            is Result.Failure -> {
                                // Failures are always logged. The snackbar appears only in debug
                                // builds.
                                Log.e("SubscriptionActivity", "Failed to collect entitlements: ${state.error}", state.error)
                                if (BuildConfig.DEBUG) {
                                    showSnackbar(getString(R.string.error_failed_load_status, state.error?.message ?: getString(R.string.error_unknown)))
                                }
                            }

                            // Loading leaves the current status text untouched.
                            Result.Loading -> Unit
                        }
                    }
            }

            launch {
                viewModel.productMapState.collect { map ->
                        updatePrices(map)
                }
            }
        }

        // Restore selected plan after process death/rotation
        val restoredPlan = savedInstanceState?.getString("selected_plan")
            ?.let { name -> SubscriptionPlan.entries.firstOrNull { it.name == name } }
        // A saved name matching no entry falls back to YEARLY. animate is false so the first
        // layout does not bounce.
        selectPlan(restoredPlan ?: SubscriptionPlan.YEARLY, animate = false)

        // Strike-through on original price label
        binding.tvOriginalPrice.paintFlags =
            binding.tvOriginalPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Skipped when finishWithTransition already reported, during configuration changes and while a
     * purchase is processing. Visits of 2000 ms or less are not sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Only fire if not stolen by finishWithTransition (finishing=true) and not a rotation
        if (!finishing && !isChangingConfigurations && !viewModel.isProcessing) {
            val timeOnScreenMs = System.currentTimeMillis() - screenStartTime
            if (timeOnScreenMs > 2000) logScreenClosed(timeOnScreenMs)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The enum name is stored so onCreate can match it back against SubscriptionPlan.entries.
        outState.putString("selected_plan", selectedPlan.name)
    }

    /**
     * Both check views must be ImageViews, since they are cast unconditionally below. Backgrounds,
     * icons, tints and accessibility state are always set, with or without animation.
     */
    fun highlightPlan(
        selectedContainer: View,
        selectedCheck: View,
        unselectedContainer: View,
        unselectedCheck: View,
        animate: Boolean
    ) {
        // Bounce animation on selected container
        if (animate && selectedContainer is ViewGroup) {
            // Only direct children are scaled, each from 1 to 1.08 and back over 300 ms with an
            // overshoot tension of 1.5, so the container's own background does not grow.
            for (i in 0 until selectedContainer.childCount) {
                val child = selectedContainer.getChildAt(i)
                val scaleX = ObjectAnimator.ofFloat(child, "scaleX", 1f, 1.08f, 1f)
                val scaleY = ObjectAnimator.ofFloat(child, "scaleY", 1f, 1.08f, 1f)
                AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 300
                    interpolator = OvershootInterpolator(1.5f)
                    start()
                }
            }
            // The container itself only fades from 0.9 to full alpha over 200 ms.
            ObjectAnimator.ofFloat(selectedContainer, "alpha", 0.9f, 1f).apply {
                duration = 200
                start()
            }
        }

        // Update backgrounds
        selectedContainer.setBackgroundResource(R.drawable.plan_selector_selected)
        unselectedContainer.setBackgroundResource(R.drawable.plan_selector_unselected)

        // Update check icons and tint
        (selectedCheck as android.widget.ImageView).apply {
            setImageResource(R.drawable.ic_check_circle_filled)
            imageTintList = ContextCompat.getColorStateList(this@SubscriptionActivity, R.color.green)
        }
        (unselectedCheck as android.widget.ImageView).apply {
            setImageResource(R.drawable.ic_circle_outline)
            imageTintList = ContextCompat.getColorStateList(this@SubscriptionActivity, R.color.paywall_check_unselected)
        }

        // Accessibility
        selectedContainer.isSelected = true
        ViewCompat.setStateDescription(selectedContainer, getString(R.string.subscription_plan_a11y_selected))
        // Each container gets a new AccessibilityStateListener built with true or false, matching
        // its isSelected value.
        ViewCompat.setAccessibilityDelegate(selectedContainer, AccessibilityStateListener(true))
        unselectedContainer.isSelected = false
        ViewCompat.setStateDescription(unselectedContainer, getString(R.string.subscription_plan_a11y_not_selected))
        ViewCompat.setAccessibilityDelegate(unselectedContainer, AccessibilityStateListener(false))
    }

    /**
     * Blank text is dropped, so callers can pass possibly empty messages without showing an empty
     * bar.
     */
    fun showSnackbar(text: String) {
        if (text.isBlank()) return
        Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Locks both purchase and restore buttons together and shows the progress indicator while
     * isLoading is true.
     */
    fun setLoading(isLoading: Boolean) {
        binding.btnContinue.isEnabled = !isLoading
        binding.btnContinue.text = getString(if (isLoading) R.string.processing else R.string.continue_text)
        binding.btnRestorePurchase.isEnabled = !isLoading
        binding.purchaseProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * plan_type and ITEM_NAME carry the same value.
     */
    fun logPlanSelected(planType: String) {
        analytics.a(Bundle().apply {
            putString("source", source)
            putString("plan_type", planType)
            putString(FirebaseAnalytics.Param.ITEM_NAME, planType)
        }, "subscription_plan_selected")
    }

    /**
     * The reason is sent as both error_reason and error_code, under the name subscription_failed
     * rather than subscription_purchase_failed.
     */
    fun logPurchaseFailed(planType: String, reason: String) {
        analytics.a(Bundle().apply {
            putString("source", source)
            putString("plan_type", planType)
            putString("error_reason", reason)
            putString("error_code", reason)
        }, "subscription_failed")
    }

    fun showMessage(text: String) = showSnackbar(text)

    fun logPurchaseError(planType: String, reason: String) = logPurchaseFailed(planType, reason)

    /**
     * Read on every access from the launching intent's source extra, falling back to unknown when
     * it is absent or the intent is null.
     */
    val source: String get() = intent?.getStringExtra("source") ?: "unknown"
}
