package com.zendabex.clone.whatsdelete

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zendabex.clone.NotificationService
import com.zendabex.clone.R
import kotlinx.coroutines.launch
import unnamed.AccessState
import unnamed.BackPressCallback
import unnamed.BaseActivity
import unnamed.CallbackDispatcher
import unnamed.ChatUiState
import unnamed.PermissionHelper
import unnamed.RepairTracker
import unnamed.RestoreBinding
import unnamed.RestoreMessagesRoutine

/**
 * Message recovery: setup steps until notification access is granted and a first chat is stored,
 * then the recovered chats and media in two tabs.
 */
class RestoreMessagesActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
        const val STATE_FLAG = 0
    }
    lateinit var binding: RestoreBinding
    val chatDaoHolder: Lazy<ChatUiState> = viewModels()
    val powerManager: Lazy<PowerManager> = lazy { getSystemService(POWER_SERVICE) as PowerManager }
    val repairTracker: Lazy<RepairTracker> = lazy { RepairTracker(this) }
    var isContentShown = false
    var reported = false
    /** Set while the user is sent to a system settings screen, so no app-open ad follows. */
    var suppressAppOpenAd = false
    var startedAt = 0L

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tabs.selectTab(binding.tabs.getTabAt(position))
            binding.actionButton.visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RestoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        startedAt = SystemClock.elapsedRealtime()
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 9))
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.btnGrantAccess.setOnClickListener { launchStage(3) }
        binding.batteryOptimizationCard.setOnClickListener { requestBatteryExemption() }
        binding.statusBanner.setOnClickListener { handleFragmentAction() }
        launchStage(0)
        launchStage(1)
        launchStage(6)
        // Chats stored or cleared while the screen is open bring it up to date
        chatDaoHolder.value.dao.observeAll().observe(this) { CallbackDispatcher(this, 24).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        suppressAppOpenAd = false
        launchStage(2)
    }

    private fun launchStage(stage: Int) {
        lifecycleScope.launch { RestoreMessagesRoutine(this@RestoreMessagesActivity, stage.toByte()).run() }
    }

    fun onStartDelayElapsed() {
        launchStage(2)
    }

    fun hasNotificationAccess(): Boolean = PermissionHelper.hasPermission(this)

    fun showSetup() {
        isContentShown = false
        binding.setupContainer.visibility = View.VISIBLE
        binding.setupTitle.visibility = View.VISIBLE
        binding.setupSubtitle.visibility = View.VISIBLE
        binding.tabs.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        binding.btnGrantAccess.visibility = if (hasNotificationAccess()) View.GONE else View.VISIBLE
    }

    fun showAccessState(state: AccessState) {
        val text = when (state) {
            AccessState.ACCESS_OFF -> R.string.recovery_access_off
            AccessState.SERVICE_STOPPED -> R.string.recovery_service_stopped
            AccessState.WAITING_FIRST_MESSAGE -> R.string.recovery_waiting_first_message
            AccessState.NONE -> 0
        }
        if (text == 0) {
            launchStage(7)
            return
        }
        binding.statusBanner.setText(text)
        binding.statusBanner.visibility = View.VISIBLE
        // A stopped listener is asked to rebind once per stopped episode.
        if (state == AccessState.SERVICE_STOPPED && !reported) {
            reported = true
            NotificationListenerService.requestRebind(ComponentName(this, NotificationService::class.java))
        }
    }

    /** Reloads the screen mode once chats may have been stored or cleared. */
    fun reloadMessages() {
        if (!isContentShown) launchStage(1)
        launchStage(2)
    }

    /** Repairs what keeps messages from arriving: access first, then the battery exemption. */
    fun handleFragmentAction() {
        if (!hasNotificationAccess()) {
            PermissionHelper.requestPermission(this)
        } else if (!powerManager.value.isIgnoringBatteryOptimizations(packageName)) {
            requestBatteryExemption()
        }
    }

    fun openWhatsApp() {
        packageManager.getLaunchIntentForPackage("com.whatsapp")?.let { startActivity(it) }
    }

    @SuppressLint("BatteryLife")
    private fun requestBatteryExemption() {
        suppressAppOpenAd = true
        try {
            startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName")))
        } catch (e: Exception) {
            startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        }
    }
}
